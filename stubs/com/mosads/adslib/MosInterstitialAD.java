package com.mosads.adslib;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the MosAds interstitial: with a connected network, show() puts up one plain
 * full-screen placeholder; a tap on it is a click, its dismissal a close.
 */
public class MosInterstitialAD {

	private final Activity mActivity;
	private final MosInterAdListener mListener;

	public MosInterstitialAD(Activity activity, MosInterAdListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public void show() {
		if (!MosBannerAD.isOnline(mActivity)) {
			mListener.onADError(new AdError(MosBannerAD.ERROR_NO_NETWORK, MosBannerAD.MSG_NO_NETWORK));
			return;
		}
		Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		View ad = MosBannerAD.placeholder(mActivity, Color.rgb(150, 40, 40));
		ad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onADClick();
			}
		});
		dialog.setContentView(ad);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				mListener.onADClose();
			}
		});
		dialog.show();
		mListener.onADShow();
	}
}
