// Stand-in for AdMob's InterstitialAd (obfuscated name): `a` loads, `d` shows. No ad is ever
// loaded here: every load reports "no fill" to the callback, posted to the main looper.
package c.f.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new LoadAdError("No fill.")));
    }

    public abstract void d(Activity activity);
}
