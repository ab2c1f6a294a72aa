// Stand-in for Play Core's AppUpdateManager implementation (obfuscated name). There is no Play
// Store to download updates: it holds an install status (0 = unknown until a test sets one),
// answers getAppUpdateInfo with it and tells registered listeners when a test changes it.
package c.f.b.d.a.a;

import c.f.b.d.a.i.n;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class s implements b_2 {

    public static final int DOWNLOADED = 11;
    public static final int INSTALLING = 3;

    private final List<c.f.b.d.a.d.b_2> listeners = new ArrayList<>();
    private int installStatus;
    private int completeUpdateCalls;

    /** completeUpdate: only a downloaded update can be installed; the app is not restarted. */
    @Override
    public void a() {
        completeUpdateCalls++;
        if (installStatus == DOWNLOADED) {
            setInstallStatus(INSTALLING);
        }
    }

    /** getAppUpdateInfo: a successful task with the status held now. */
    @Override
    public Task<a_2> b() {
        n<a_2> source = new n<>();
        source.setResult(new a_2(installStatus));
        return source.a;
    }

    @Override
    public void c(c.f.b.d.a.d.b_2 listener) {
        listeners.add(listener);
    }

    @Override
    public void d(c.f.b.d.a.d.b_2 listener) {
        listeners.remove(listener);
    }

    /** Test hook: sets the status and pushes it to every registered listener, on this thread. */
    public void setInstallStatus(int status) {
        installStatus = status;
        InstallState state = new InstallState() {
            @Override
            public int c() {
                return status;
            }
        };
        for (c.f.b.d.a.d.b_2 listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }

    public int getCompleteUpdateCalls() {
        return completeUpdateCalls;
    }
}
