// Stand-in for the consent SDK's component holder (obfuscated name): hands out the consent
// information (w1) and the form loader (y) for the app; no consent service here.
package c.f.b.b.e.d;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class a1 {
    static final String PREFS = "consent_stand_in";
    static final String STATUS = "consent_status";

    private final Application app;

    private a1(Application app) {
        this.app = app;
    }

    public static a1 a(Context context) {
        return new a1((Application) context.getApplicationContext());
    }

    public w1 b() {
        return new w1(prefs(app));
    }

    public y c() {
        return new y(app);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
