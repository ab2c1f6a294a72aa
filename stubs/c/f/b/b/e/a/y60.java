// Stand-in for AdMob's internal rewarded load callback binder (obfuscated name): hands the
// service's answer on to the app's load callback.
package c.f.b.b.e.a;

import c.f.b.b.a.e0.c_2;
import com.google.android.gms.ads.LoadAdError;

public class y60 {
    private final c_2 callback;

    public y60(c_2 callback, u60 loader) {
        this.callback = callback;
    }

    public void a(LoadAdError error) {
        callback.a(error);
    }
}
