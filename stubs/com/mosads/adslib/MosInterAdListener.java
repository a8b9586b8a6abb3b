package com.mosads.adslib;

import com.qq.e.comm.util.AdError;

/** Stand-in for the MosAds interstitial listener. */
public interface MosInterAdListener {

	void onADError(AdError error);

	void onADShow();

	void onADClose();

	void onADClick();
}
