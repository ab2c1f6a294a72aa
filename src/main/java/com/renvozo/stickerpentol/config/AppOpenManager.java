package com.renvozo.stickerpentol.config;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the AdMob app-open ad at start and runs next once the load has answered, loaded or failed.
 * MainActivity shows appOpenAd when it is set; it stays null until a load succeeds.
 */
public class AppOpenManager {
    public static final String TAG = "AppOpenManager";
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";

    public static AppOpenAd appOpenAd;

    public static void loadAd(Context context, Runnable next) {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        AppOpenAd.load(context, AD_UNIT_ID, request, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(TAG, "App open ad failed to load: " + error.b);
                next.run();
            }

            @Override
            public void onAdLoaded(Object ad) {
                appOpenAd = (AppOpenAd) ad;
                next.run();
            }
        });
    }
}
