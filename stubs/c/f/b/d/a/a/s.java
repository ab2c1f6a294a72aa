// Stand-in for Play Core's AppUpdateManager implementation (obfuscated name). There is no Play
// Store to download updates: it holds an install status (0 = unknown until a test sets one),
// answers getAppUpdateInfo with it and tells registered listeners when a test changes it.
package c.f.b.d.a.a;

import c.f.b.d.a.i.n;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class s implements AppUpdateManager {

    public static final int DOWNLOADED = 11;
    public static final int INSTALLING = 3;

    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private int installStatus;
    private int completeUpdateCalls;

    /** Only a downloaded update can be installed; the app is not restarted. */
    @Override
    public void completeUpdate() {
        completeUpdateCalls++;
        if (installStatus == DOWNLOADED) {
            setInstallStatus(INSTALLING);
        }
    }

    /** A successful task with the status held now. */
    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        n<AppUpdateInfo> source = new n<>();
        source.setResult(new AppUpdateInfo(installStatus));
        return source.a;
    }

    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** Test hook: sets the status and pushes it to every registered listener, on this thread. */
    public void setInstallStatus(int status) {
        installStatus = status;
        InstallState state = new InstallState() {
            @Override
            public int installStatus() {
                return status;
            }
        };
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }

    public int getCompleteUpdateCalls() {
        return completeUpdateCalls;
    }
}
