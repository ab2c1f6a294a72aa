// Stand-in for Play Core's ReviewManager (obfuscated name): the review service and a main-thread
// Handler for result receivers.
package c.f.b.d.a.g;

import android.os.Handler;
import android.os.Looper;

public class a_2 {

    public final f a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public a_2(f service) {
        this.a = service;
    }
}
