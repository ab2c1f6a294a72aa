// Stand-in for Play Core's service-connection manager (obfuscated name): there is no Play Store
// service to bind here, so each remote task is posted to the main looper and runs there.
package c.f.b.d.a.e;

import android.os.Handler;
import android.os.Looper;

public class p {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the remote task (asynchronously, on the main looper). */
    public void a(Runnable remoteTask) {
        handler.post(remoteTask);
    }
}
