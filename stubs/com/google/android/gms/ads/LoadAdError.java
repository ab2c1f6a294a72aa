// Stand-in for AdMob's load error LoadAdError: its message in `b` (the SDK's internal field).
package com.google.android.gms.ads;

public class LoadAdError {
    public final String b;

    public LoadAdError(String message) {
        this.b = message;
    }
}
