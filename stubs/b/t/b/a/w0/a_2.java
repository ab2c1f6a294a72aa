// Stand-in for statics merged under one obfuscated name: p = MobileAds.initialize (finishes with
// no mediation adapters, posted to the main looper), j = Preconditions.checkNotNull.
package b.t.b.a.w0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class a_2 {
    public static void p(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections::emptyMap));
    }

    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
