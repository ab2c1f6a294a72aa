// Stand-in for AdMob's InterstitialAdLoadCallback: onAdFailedToLoad, onAdLoaded (the ad comes
// as an Object).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
