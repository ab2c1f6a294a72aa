package com.renvozo.stickerpentol.config;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads the AdMob app-open ad at start and runs next once the load has answered, loaded or failed.
 * MainActivity shows appOpenAd when it is set; it stays null until a load succeeds.
 */
public class AppOpenManager {
    public static final String TAG = "AppOpenManager";
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";

    public static c.f.b.b.a.z.a_2 appOpenAd;

    public static void loadAd(Context context, Runnable next) {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        c.f.b.b.a.z.a_2.a(context, AD_UNIT_ID, request, new c.f.b.b.a.z.b_2() {
            @Override
            public void a(LoadAdError error) {
                Log.d(TAG, "App open ad failed to load: " + error.b);
                next.run();
            }

            @Override
            public void b(Object ad) {
                appOpenAd = (c.f.b.b.a.z.a_2) ad;
                next.run();
            }
        });
    }
}
