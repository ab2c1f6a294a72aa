// Stand-in for Play Core's app-update module (obfuscated name): the update component is built
// from it; the stand-in's update manager needs nothing from the context.
package c.f.b.d.a.a;

import android.content.Context;

public class g {

    public g(Context context) {
    }
}
