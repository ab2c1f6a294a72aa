// Stand-in for Play Core's queued task listener (obfuscated name): runs an OnCompleteListener on
// its executor.
package c.f.b.d.a.i;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public class g<T> {

    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public g(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the completed task to the listener on the executor. */
    public void run(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
