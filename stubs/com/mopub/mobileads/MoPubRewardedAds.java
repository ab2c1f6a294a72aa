// Stand-in for MoPub's MoPubRewardedAds. Every load ends in NO_FILL, posted to the main looper
// and given to the listener set by the time it runs (if any); showing with nothing loaded does
// nothing.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

public class MoPubRewardedAds {
    private static MoPubRewardedAdListener listener;

    public static void setRewardedAdListener(MoPubRewardedAdListener rewardedAdListener) {
        listener = rewardedAdListener;
    }

    public static void loadRewardedAd(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedAdLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
            }
        });
    }

    public static void showRewardedAd(String adUnitId) {
    }
}
