// Stand-in for AdMob's AdSize: getCurrentOrientationAnchoredAdaptiveBannerAdSize gives an
// anchored adaptive banner size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
