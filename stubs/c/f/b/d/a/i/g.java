// Stand-in for Play Core's queued task listener (obfuscated name): runs an OnCompleteListener on
// its executor.
package c.f.b.d.a.i;

import java.util.concurrent.Executor;

public class g<T> {

    private final Executor executor;
    private final a_2<T> listener;

    public g(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the completed task to the listener on the executor. */
    public void run(r<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
