// Stand-in for the consent SDK's consent information (obfuscated name): the stored
// consent_status (in a.a) and the updater b.
package c.f.b.b.e.d;

import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;

public class w1 implements ConsentInformation {
    public final Store a;
    public final a2 b;

    w1(SharedPreferences prefs) {
        a = new Store(prefs);
        b = new a2(prefs);
    }

    /** Holds the SharedPreferences where consent_status is kept. */
    public static class Store {
        public final SharedPreferences a;

        Store(SharedPreferences prefs) {
            a = prefs;
        }
    }
}
