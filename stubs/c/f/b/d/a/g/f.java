// Stand-in for Play Core's review service (obfuscated name): present only when the Play Store
// package is installed.
package c.f.b.d.a.g;

import android.content.Context;
import android.content.pm.PackageManager;

import c.f.b.d.a.e.p;

public class f {

    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    public static final c.f.b.d.a.e.f a = new c.f.b.d.a.e.f("ReviewService");

    /** Connection to the Play Store's review service; null when the Play Store is missing. */
    public final p b;

    /** The calling app's package name. */
    public final String c_4;

    public final Context context;

    public f(Context context) {
        this.context = context;
        this.c_4 = context.getPackageName();
        this.b = isInstalled(context, PLAY_STORE_PACKAGE) ? new p() : null;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
