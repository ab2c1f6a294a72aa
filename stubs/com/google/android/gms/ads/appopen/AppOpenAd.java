// Stand-in for AdMob's AppOpenAd (load, show) and its AppOpenAdLoadCallback. No ad is ever loaded
// here: every load reports "no fill" to the callback, posted to the main looper.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    public abstract void show(Activity activity);

    // AppOpenAdLoadCallback: onAdFailedToLoad, onAdLoaded (the ad comes as an Object).
    public abstract static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError error) {
        }

        public void onAdLoaded(Object ad) {
        }
    }
}
