package com.mosads.adslib;

import com.qq.e.comm.util.AdError;

/** Stand-in for the MosAds banner listener. */
public interface MosBannerADListener {

	void onNoAD(AdError error);

	void onADReceiv();

	void onADClosed();
}
