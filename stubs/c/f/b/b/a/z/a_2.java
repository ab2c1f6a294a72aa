// Stand-in for AdMob's AppOpenAd (obfuscated name): `a` loads, `b` shows. No ad is ever loaded
// here: every load reports "no fill" to the callback, posted to the main looper.
package c.f.b.b.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.b.a.f;
import c.f.b.b.a.m;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new m("No fill.")));
    }

    public abstract void b(Activity activity);
}
