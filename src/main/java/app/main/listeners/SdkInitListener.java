/*
 * MoPub SDK initialization callback built from the splash screen; when initialization finishes,
 * onInitializationFinished takes no action.
 */
package app.main.listeners;

import com.renvozo.stickerpentol.activity.SplashActivity;
import com.mopub.common.SdkInitializationListener;

public class SdkInitListener implements SdkInitializationListener {

    public SdkInitListener(SplashActivity activity) {
    }

    @Override
    public void onInitializationFinished() {
// SDK initialization is finished.
    }
}
