// Stand-in for statics merged under one obfuscated name: p = MobileAds.initialize (finishes with
// no mediation adapters, posted to the main looper), j = Preconditions.checkNotNull.
package b.t.b.a.w0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import c.f.b.b.a.y.c_2;

public class a_2 {
    public static void p(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(Collections::emptyMap));
    }

    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
