/*
 * Checks that launching the app initialises Umeng, and that resume and pause leave session start
 * and end times in Umeng's shared preferences.
 */
package com.dorrovik.stickman;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Umeng starts once a process, with its first application: this class runs in a JVM of its own
 * and holds one test.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

	/** Umeng records its session times on a thread of its own. */
	private static long umengTime(String key) throws InterruptedException {
		SharedPreferences umeng = RuntimeEnvironment.getApplication()
				.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
		// Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time so
		// posted callbacks run. It returns 0 if the key never appears, which fails the caller's
		// greater-than-zero check.
		for (int i = 0; i < 100 && umeng.getLong(key, 0) == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return umeng.getLong(key, 0);
	}

	@Test
	public void processStartInitsUmengAndResumePauseReportSession() throws InterruptedException {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(UMConfigure.getInitStatus());
		assertTrue(umengTime("a_start_time") > 0);

		// Pausing is what should make Umeng record a_end_time.
		controller.pause();
		assertTrue(umengTime("a_end_time") > 0);
	}
}
