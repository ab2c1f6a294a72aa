// Stand-in for AdMob's AdSize (obfuscated name): `a` gives an anchored adaptive banner size.
package c.f.b.b.a;

import android.content.Context;

public class g {
    public final int width;
    public final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g a(Context context, int width) {
        return new g(width, 50);
    }
}
