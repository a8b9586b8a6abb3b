/*
 * Static ad helper driven by MainActivity. init stores the activity and adds a bottom-centered
 * overlay window that holds a banner. It schedules the banner's first show after 10 s and starts
 * Unity Ads with a logging listener. showInterstitial takes a placement id: for recognized ids it
 * shows a Unity "video" if one is ready, else a new interstitial, and then it re-shows the banner
 * if one exists. All state is static and shared, so init must run before exitGame or
 * showInterstitial, which dereference mContext.
 */
package com.dorrovik.stickman;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.mosads.adslib.MosBannerAD;
import com.mosads.adslib.MosBannerADListener;
import com.mosads.adslib.MosInterAdListener;
import com.mosads.adslib.MosInterstitialAD;
import com.qq.e.comm.util.AdError;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Ads {

	/**
	 * Set once by init and used as the Context for dialogs, ads and the window manager; it stays
	 * null until init runs.
	 */
	static MainActivity mContext;
	static String TAG = "crazyAds";
	/**
	 * Created in initBannerAd and nulled in onDestroy; every delayed show checks it for null, so
	 * pending shows do nothing after destroy.
	 */
	static MosBannerAD mBannerAd = null;
	/**
	 * Kept only so onDestroy can remove the overlay window from the window manager.
	 */
	static RelativeLayout mBannerShowArea = null;

	private static final String unityAdsAppid = "YOUR_UNITY_GAME_ID";

	/**
	 * Every callback only logs; finishing a video triggers no reward or follow-up action.
	 */
	private static final IUnityAdsListener mIUnityAdsListener = new IUnityAdsListener() {
		@Override
		public void onUnityAdsReady(String placementId) {
			Log.d(TAG, "onUnityAdsReady, " + placementId);
		}

		@Override
		public void onUnityAdsStart(String placementId) {
			Log.d(TAG, "onUnityAdsStart, " + placementId);
		}

		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
			Log.d(TAG, "onUnityAdsFinish, " + placementId + ", " + result.toString());
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			Log.d(TAG, "onUnityAdsError, " + error.toString() + ", " + message);
		}
	};
	
	/**
	 * mContext must be stored first because both init helpers and the Unity Ads call use it.
	 */
	public static void init(MainActivity mActivity) {

		mContext = mActivity;
		
		initBannerAd();
		initInterstitial();

		UnityAds.initialize(mContext, unityAdsAppid, mIUnityAdsListener);
	}
		
	/**
	 * The lifecycle hooks are empty; MainActivity forwards its callbacks here.
	 */
	public static void onStart() {
	}
	
	public static void onStop() {
		
	}
	
	public static void onPause() {
		
	}
	
	public static void onResume() {
		
	}
	
	/**
	 * Null checks cover the case where init never ran or the banner was never created; the
	 * banner and its overlay window are released so pending banner retries find nothing to show.
	 */
	public static void onDestroy() {
		if(mBannerAd != null) {
			mBannerAd.destroy();
			mBannerAd = null;
		}
		if(mBannerShowArea != null) {
			mContext.getWindowManager().removeView(mBannerShowArea);
			mBannerShowArea = null;
		}
	}

	public static void exitGame() {
		
		// Posting to the UI thread lets callers on any thread build and show the dialog.
		mContext.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				builder.setTitle("退出");
				builder.setMessage("是否确定退出游戏？");
				builder.setIcon(android.R.drawable.ic_dialog_info);
				
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Confirming finishes the activity and then kills the process, so the game
						// ends entirely.
						mContext.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
				
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
				
				
			}
		});

		// This runs right after the dialog is posted; "intervalexitgame" is a recognized id, so a
		// video or interstitial is requested alongside the dialog.
		showInterstitial("intervalexitgame");
	}
	
	private static void initBannerAd() {
		
		// The view is added through WindowManager so the banner floats over the game in its own
		// window rather than inside the activity's layout.
		RelativeLayout bannerShowArea = new RelativeLayout(mContext.getApplicationContext());
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
		// FLAG_NOT_FOCUSABLE keeps key input going to the game window below the banner.
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

		// 获取WindowManager
		WindowManager mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		mWindowManager.addView(bannerShowArea, params);
		mBannerShowArea = bannerShowArea;

		mBannerAd = new MosBannerAD(mContext, bannerShowArea, new MosBannerADListener() {

			@Override
			public void onNoAD(AdError error) {
				Log.d(TAG, "onNoAD, " + error.getErrorCode() + ", " + error.getErrorMsg());

				// retry showing the banner later
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if(mBannerAd != null) {
							mBannerAd.show();
						}
					}
				}, 15 * 1000);
			}
			
			@Override
			public void onADReceiv() {
				Log.d(TAG, "banner: onADReceiv");
			}
			
			@Override
			public void onADClosed() {
				Log.d(TAG, "banner: onADClosed");
			}
		});

		// The first banner show waits 10 s after init; the null check covers onDestroy running
		// before then.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if(mBannerAd != null) {
					mBannerAd.show();
				}
			}
		}, 10 * 1000);
	}

	private static void initInterstitial() {
	}

	/**
	 * Only the listed ids trigger a full-screen ad. For example, "intervaltaskshow" with no ready
	 * video creates and shows a new interstitial, while an unlisted id such as "menu" only
	 * re-shows the banner.
	 */
	public static void showInterstitial(final String id) {

		android.util.Log.d(TAG, "showInterstitial, " + id);

		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {

					if (
						"intervalloadingshow".equals(id) ||			//开场或加载结束
							"intervalpausegameclick".equals(id) ||	// 暂停
							"intervalexitgame".equals(id) ||		//退出游戏
							"intervalherodeadshow".equals(id)||		//英雄死亡
							"intervaltaskshow".equals(id) ||
							"intervaltaskcomplete".equals(id) ||
							"intervalunlockitem".equals(id)
							) {
						// prefer a Unity video, fall back to an interstitial
						if (UnityAds.isReady("video")) {
							UnityAds.show(mContext, "video");
						} else {
							// A fresh interstitial is created on each call, and its listener only
							// logs.
							MosInterstitialAD mInterAd = new MosInterstitialAD(mContext, new MosInterAdListener() {

								@Override
								public void onADError(AdError error) {
									android.util.Log.d(TAG, "inter: onADError, " + error.getErrorMsg());
								}

								@Override
								public void onADShow() {
									android.util.Log.d(TAG, "inter: onADShow");
								}

								@Override
								public void onADClose() {
									android.util.Log.d(TAG, "inter: onADClose");
								}

								@Override
								public void onADClick() {
									android.util.Log.d(TAG, "inter: onADClick");
								}
							});

							if (mInterAd != null) {
								mInterAd.show();
							}
						}
					}

				// Runs for every id, recognized or not.
				if(mBannerAd != null) {
					mBannerAd.show();
				}
			}
		});
	}
}
