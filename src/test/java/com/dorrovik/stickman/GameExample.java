/*
 * Has no assertions: its only output is the exit dialog's title and message, printed to the
 * console.
 */
package com.dorrovik.stickman;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Does the Unity game's part: launches the app, plays 10 s, asks for an ad at each id in the
 * system property ids (comma-separated), then asks to exit.
 * Run: mvn -q test -Dtest=GameExample -Dids=intervalherodeadshow,levelup
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Runs the work posted for the first ten simulated seconds without any real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		// The default empty string gives one empty entry, which is skipped, so no ads are asked
		// for.
		for (String id : System.getProperty("ids", "").split(",")) {
			if (!id.isEmpty()) {
				Ads.showInterstitial(id.trim());
			}
		}
		Ads.exitGame();
		// Runs the work posted by exitGame, so the exit dialog exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("exit dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
	}
}
