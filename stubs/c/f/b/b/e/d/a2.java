// Stand-in for the consent SDK's consent information updater (obfuscated name): its executor
// c_4 runs the update task (d2) later on the main looper.
package c.f.b.b.e.d;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public class a2 {
    public final Executor c_4 = c1.a::post;
    final SharedPreferences prefs;

    a2(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
