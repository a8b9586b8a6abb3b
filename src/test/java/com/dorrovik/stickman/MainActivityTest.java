/*
 * Robolectric tests of the app's launch, banner, interstitial, exit and teardown behaviour, driven
 * through MainActivity and the static Ads calls. setup() takes each activity to resumed, and idle
 * then advances the paused main looper to reach timed events. Results are read from the overlay
 * held by the window manager, from Robolectric's dialog records and from exact log lines under
 * Ads.TAG.
 */
package com.dorrovik.stickman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Zero seconds still runs the tasks already due, which flushes work posted by the exit calls.
	 */
	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * Takes the first RelativeLayout among the windows added to the window manager as the banner
	 * overlay.
	 */
	private static RelativeLayout bannerArea(MainActivity activity) {
		ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
		for (View view : windowManager.getViews()) {
			if (view instanceof RelativeLayout) {
				return (RelativeLayout) view;
			}
		}
		throw new AssertionError("no banner overlay window");
	}

	/**
	 * Only a whole-message match counts, checked against every entry logged under the tag so far.
	 */
	private static boolean logged(String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Ads.TAG)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void launchAddsBannerOverlay() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		// The overlay sits at the bottom centre and, because it is not focusable, leaves key focus
		// to the game window.
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) bannerArea(activity).getLayoutParams();
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
		assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
	}

	@Test
	public void bannerShowsTenSecondsAfterLaunchAndRetriesFifteenSecondsAfterNoAd() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// With no active network the banner stub answers onNoAD with code 1, and the old
		// NetworkInfo is kept so it can be restored later.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		RelativeLayout area = bannerArea(activity);

		// The first banner attempt comes at ten seconds, so nothing is logged at nine.
		idle(9);
		assertTrue(ShadowLog.getLogsForTag(Ads.TAG).isEmpty());
		idle(1);
		assertTrue(logged("onNoAD, 1, no connected network"));
		assertEquals(0, area.getChildCount());

		shadowOf(connectivity).setActiveNetworkInfo(network);
		// The retry comes 15 s after the failure at 10 s, so there is nothing at 24 s and one
		// banner child at 25 s.
		idle(14);
		assertEquals(0, area.getChildCount());
		idle(1);
		assertEquals(1, area.getChildCount());
		assertTrue(logged("banner: onADReceiv"));
	}

	@Test
	public void listedIdsShowUnityVideoThenMosInterstitialAndEveryIdReshowsBanner() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// levelup only re-shows the banner, with no video and no dialog.
		Ads.showInterstitial("levelup");
		assertEquals(1, bannerArea(activity).getChildCount());
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		assertFalse(logged("onUnityAdsStart, video"));

		// The Unity stub plays synchronously, so start and finish are logged before the call
		// returns.
		Ads.showInterstitial("intervalherodeadshow");
		assertTrue(logged("onUnityAdsStart, video"));
		assertTrue(logged("onUnityAdsFinish, video, COMPLETED"));
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());

		// This id is expected to bring up the MosAds full-screen dialog instead of a video.
		Ads.showInterstitial("intervalpausegameclick");
		assertTrue(logged("inter: onADShow"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void exitDialogCancelsOrEndsTheGameAndAsksForExitAd() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// Asking to exit opens a confirmation dialog and also requests the intervalexitgame ad,
		// which the Unity stub plays at once.
		Ads.exitGame();
		idle(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出", shadowOf(dialog).getTitle().toString());
		assertEquals("是否确定退出游戏？", shadowOf(dialog).getMessage().toString());
		assertTrue(logged("showInterstitial, intervalexitgame"));
		assertTrue(logged("onUnityAdsStart, video"));

		// Cancel only dismisses the dialog: the activity keeps running and the process stays
		// alive.
		dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

		Ads.exitGame();
		idle(0);
		// Confirm finishes the activity and kills the process, which ShadowProcess records rather
		// than performs.
		ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void closeDestroysBannerAndIsQuietWithoutOne() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		RelativeLayout area = bannerArea(controller.get());
		idle(10);
		assertEquals(1, area.getChildCount());

		// Destroy removes the banner child and takes the overlay window away.
		controller.pause().stop().destroy();
		assertEquals(0, area.getChildCount());
		ShadowWindowManagerImpl windowManager = Shadow.extract(controller.get().getSystemService(Context.WINDOW_SERVICE));
		assertFalse(windowManager.getViews().contains(area));

		// Calling Ads.onDestroy again with no banner must not throw.
		Ads.onDestroy();
	}
}
