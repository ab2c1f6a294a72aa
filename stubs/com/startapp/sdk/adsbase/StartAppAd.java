// Stand-in for StartApp's StartAppAd. Every load fails (no ad server here), reported to the
// listener posted to the main looper; showing with nothing loaded does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        REWARDED_VIDEO
    }

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    // Nothing is loaded, so nothing is shown.
    public static boolean showAd(Context context) {
        return false;
    }

    public boolean showAd() {
        return false;
    }

    public void setVideoListener(VideoListener videoListener) {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }
}
