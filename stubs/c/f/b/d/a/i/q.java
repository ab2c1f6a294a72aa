// Stand-in for Play Core's task listener queue (obfuscated name): holds listeners until the task
// is flushed.
package c.f.b.d.a.i;

import com.google.android.play.core.tasks.Task;

import java.util.ArrayDeque;

public class q<T> {

    private final ArrayDeque<g<T>> pending = new ArrayDeque<>();

    /** Queues a listener; it runs at the next flush of a completed task. */
    public synchronized void a(g<T> listener) {
        pending.add(listener);
    }

    /** Runs and drops every queued listener. */
    public void flush(Task<T> task) {
        while (true) {
            g<T> next;
            synchronized (this) {
                next = pending.poll();
            }
            if (next == null) {
                return;
            }
            next.run(task);
        }
    }
}
