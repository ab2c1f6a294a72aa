// Stand-in for AdMob's internal rewarded ad loader (obfuscated name). Its service `a` answers
// every load with "no fill", posted to the main looper.
package c.f.b.b.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public class u60 {
    public final l60 a;
    public final Context b;

    public u60(Context context, String adUnitId) {
        this.b = context;
        this.a = (request, callback) ->
                new Handler(Looper.getMainLooper()).post(() -> callback.a(new LoadAdError("No fill.")));
    }
}
