// Stand-in for AppLovin MAX's MaxInterstitialAd. No ad server here: a load never fills, and the
// code registers no listener, so nothing is reported; the ad stays not ready.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    // Nothing is ready, so nothing is shown.
    public void showAd() {
    }
}
