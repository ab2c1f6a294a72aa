// Stand-in for the consent SDK's form lifecycle watcher (obfuscated name): when the activity
// the form is shown over is destroyed, the form is closed without recording consent.
package c.f.b.b.e.d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class x implements Application.ActivityLifecycleCallbacks {
    private final s form;
    private final Activity activity;

    public x(s form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.close();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
