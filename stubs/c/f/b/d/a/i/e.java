// Stand-in for Play Core's TaskExecutors (obfuscated name): the main-thread executor.
package c.f.b.d.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e {

    /** Posts every runnable to the main looper. */
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
