// Stand-in for androidx core's ContextCompat (obfuscated name): hands on to androidx.core.content.ContextCompat.
package b.j.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {
    /** checkSelfPermission(context, permission). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
