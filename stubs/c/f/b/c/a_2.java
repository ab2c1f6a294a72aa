// Stand-in for Play Core helpers merged into one class (obfuscated name): enabling the dialog
// wrapper activity, a failed task, a builder check and the app-update component singleton.
package c.f.b.c;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import c.f.b.d.a.a.u;
import c.f.b.d.a.i.n;

import com.google.android.play.core.tasks.Task;

public class a_2 {

    /** The app-update component, made once (under this class's lock) by its first user. */
    public static u a;

    /** Enables the named component. */
    public static void F(PackageManager pm, ComponentName name, int flags) {
        pm.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, flags);
    }

    /** A task that has failed with the given exception. */
    public static <T> Task<T> e(Exception exception) {
        n<T> source = new n<>();
        source.setException(exception);
        return source.a;
    }

    /** Throws unless the module was given. */
    public static void G(Object module, Class<?> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
