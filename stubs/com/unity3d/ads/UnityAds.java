// Stand-in for the Unity Ads SDK's static API: initialization, placement loads and full-screen shows.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    /** Set by tests only: initialization and every Unity load (placement, banner) then fail. */
    public static boolean failLoads = false;

    private static final Set<String> readyPlacements = new HashSet<>();
    /** Whether an initialization has succeeded; tests clear it to start uninitialized. */
    public static boolean initialized;
    private static IUnityAdsListener listener;

    /** Succeeds for a non-empty game id; the listener hears the outcome on the main looper. */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener initListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadFails(gameId)) {
                initListener.onInitializationFailed(failLoads ? UnityAdsInitializationError.INTERNAL_ERROR
                        : UnityAdsInitializationError.INVALID_ARGUMENT, "Unity Ads not initialized");
            } else {
                initialized = true;
                initListener.onInitializationComplete();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void load(String placementId) {
        load(placementId, null);
    }

    public static void load(String placementId, IUnityAdsLoadListener loadListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadFails(placementId)) {
                if (loadListener != null) {
                    loadListener.onUnityAdsFailedToLoad(placementId);
                }
                return;
            }
            readyPlacements.add(placementId);
            if (loadListener != null) {
                loadListener.onUnityAdsAdLoaded(placementId);
            }
            if (listener != null) {
                listener.onUnityAdsReady(placementId);
            }
        });
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    /** Shows a loaded placement, which closes at once: start, then finish (skipped); an error when none is loaded. */
    public static void show(Activity activity, String placementId) {
        boolean ready = readyPlacements.remove(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onUnityAdsStart(placementId);
                // Always SKIPPED here; the real SDK reports COMPLETED when the ad plays to its
                // end.
                listener.onUnityAdsFinish(placementId, FinishState.SKIPPED);
            } else {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement not ready: " + placementId);
            }
        });
    }

    /** Whether an initialization or load for this id fails: an empty id, or Unity switched to fail. */
    public static boolean loadFails(String id) {
        return failLoads || id == null || id.isEmpty();
    }

    public enum FinishState {
        SKIPPED
    }

    public enum UnityAdsError {
        SHOW_ERROR
    }

    public enum UnityAdsInitializationError {
        INVALID_ARGUMENT,
        INTERNAL_ERROR
    }
}
