// Stand-in for AdMob's RewardedAdLoadCallback: onAdFailedToLoad, onAdLoaded (the ad comes as an
// Object).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
