// Stand-in for the component's AppUpdateManager provider (obfuscated name): always the same one.
package c.f.b.d.a.a;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class v {

    private final AppUpdateManager manager;

    public v(AppUpdateManager manager) {
        this.manager = manager;
    }

    public AppUpdateManager a() {
        return manager;
    }
}
