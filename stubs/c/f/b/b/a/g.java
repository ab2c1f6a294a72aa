// Stand-in for AdMob's AdSize (obfuscated name): `a` gives an anchored adaptive banner size.
package c.f.b.b.a;

import android.content.Context;

public class g {
    public static g a(Context context, int width) {
        return new g();
    }
}
