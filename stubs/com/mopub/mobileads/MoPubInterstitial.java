// Stand-in for MoPub's MoPubInterstitial. No ad server here: a load never fills, and the code
// registers no listener, so nothing is reported; the ad stays not ready.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void load() {
    }

    public boolean isReady() {
        return false;
    }

    // Nothing is ready, so nothing is shown.
    public boolean show() {
        return false;
    }
}
