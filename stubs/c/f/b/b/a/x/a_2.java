// Stand-in for AdMob's internal client logger (obfuscated name).
package c.f.b.b.a.x;

import android.util.Log;

public class a_2 {
    public static void e4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
