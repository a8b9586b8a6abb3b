package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Unity Ads service: after initialize each placement holds one placeholder
 * video, ready until show has played it.
 */
public class UnityAds {

	public enum FinishState {
		COMPLETED
	}

	/** No error is raised by this stand-in. */
	public enum UnityAdsError {
	}

	private static IUnityAdsListener sListener = null;
	private static final Set<String> sShown = new HashSet<String>();

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		sListener = listener;
		sShown.clear();
	}

	public static boolean isReady(String placementId) {
		return sListener != null && !sShown.contains(placementId);
	}

	/**
	 * Unlike Unity Ads, which plays asynchronously, this stub fires start and finish before show
	 * returns.
	 */
	public static void show(Activity activity, String placementId) {
		sShown.add(placementId);
		sListener.onUnityAdsStart(placementId);
		sListener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
	}
}
