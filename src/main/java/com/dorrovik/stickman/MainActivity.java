/*
 * Unity player activity that ties Ads into the activity lifecycle. onCreate calls Ads.init once
 * the player exists, and the other callbacks are forwarded to Ads; pause and resume are also
 * reported to Umeng analytics.
 */
package com.dorrovik.stickman;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Ads.init(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true inflates nothing, so the options menu stays empty.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		Ads.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		Ads.onStop();
	}
	
	@Override
	public void onPause() {
		
		super.onPause();
		Ads.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {

		super.onResume();
		Ads.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onDestroy() {

		// Ads are released before super.onDestroy so the overlay window is removed while the
		// activity is still alive.
		Ads.onDestroy();
		super.onDestroy();
	}
}
