// Stand-in for androidx core's ActivityCompat (obfuscated name): hands on to androidx.core.app.ActivityCompat.
package b.j.b;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 {
    /** requestPermissions(activity, permissions, requestCode). */
    public static void e(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
