// Stand-in for MoPub's banner MoPubView: a plain FrameLayout that never fills.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public enum MoPubAdSize {
        HEIGHT_50
    }

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(MoPubAdSize adSize) {
    }
}
