// Stand-in for the consent SDK's main-thread handler holder (obfuscated name).
package c.f.b.b.e.d;

import android.os.Handler;
import android.os.Looper;

public class c1 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
