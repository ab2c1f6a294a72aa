// Stand-in for Play Core's app-update module (obfuscated name): the context the component is
// built from.
package c.f.b.d.a.a;

import android.content.Context;

public class g {

    public final Context context;

    public g(Context context) {
        this.context = context;
    }
}
