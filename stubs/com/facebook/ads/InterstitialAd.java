// Stand-in for Meta Audience Network's InterstitialAd. No ad server here: a load never fills, and
// the code registers no listener, so nothing is reported; the ad stays not loaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    // Nothing is loaded, so nothing is shown.
    public boolean show() {
        return false;
    }
}
