// Stand-in for Play Core's AppUpdateManager.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

/**
 * Has no startUpdateFlowForResult, unlike Play Core's AppUpdateManager.
 */
public interface AppUpdateManager {

    void completeUpdate();

    Task<AppUpdateInfo> getAppUpdateInfo();

    void registerListener(InstallStateUpdatedListener listener);

    void unregisterListener(InstallStateUpdatedListener listener);
}
