package com.mosads.adslib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the MosAds banner: with a connected network, show() puts one plain placeholder
 * banner in the container; without one the listener hears onNoAD.
 */
public class MosBannerAD {

	static final int ERROR_NO_NETWORK = 1;
	static final String MSG_NO_NETWORK = "no connected network";

	private final Activity mActivity;
	private final ViewGroup mContainer;
	private final MosBannerADListener mListener;

	public MosBannerAD(Activity activity, ViewGroup container, MosBannerADListener listener) {
		mActivity = activity;
		mContainer = container;
		mListener = listener;
	}

	public void show() {
		if (!isOnline(mActivity)) {
			mListener.onNoAD(new AdError(ERROR_NO_NETWORK, MSG_NO_NETWORK));
			return;
		}
		float density = mActivity.getResources().getDisplayMetrics().density;
		mContainer.removeAllViews();
		mContainer.addView(placeholder(mActivity, Color.rgb(30, 60, 160)),
				(int) (320 * density), (int) (50 * density));
		mListener.onADReceiv();
	}

	public void destroy() {
		mContainer.removeAllViews();
	}

	static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** A solid block of colour with the word AD on it. */
	static TextView placeholder(Context context, int color) {
		TextView view = new TextView(context);
		view.setText("AD");
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(color);
		return view;
	}
}
