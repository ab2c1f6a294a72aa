// Stand-in for Play Core's Task (obfuscated name): completes once, with a result or an exception;
// listeners run on their executors once it is complete.
package c.f.b.d.a.i;

import java.util.concurrent.Executor;

public class r<T> {

    /** Listeners waiting for completion. */
    public final q<T> b = new q<>();

    private boolean complete;
    private T result;
    private Exception exception;

    /** isSuccessful */
    public synchronized boolean g() {
        return complete && exception == null;
    }

    /** getResult */
    public synchronized T f() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** addOnFailureListener */
    public r<T> b(Executor executor, b_2 listener) {
        b.a(new g<>(executor, task -> {
            if (task.getException() != null) {
                listener.b(task.getException());
            }
        }));
        e();
        return this;
    }

    /** addOnSuccessListener */
    public r<T> c(Executor executor, c_2 listener) {
        b.a(new g<>(executor, task -> {
            if (task.g()) {
                listener.a(task.f());
            }
        }));
        e();
        return this;
    }

    /** Runs the queued listeners if the task is complete. */
    public void e() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }

    /** Completes the task; false if it was complete already. */
    public boolean complete(T value, Exception failure) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
        }
        b.flush(this);
        return true;
    }
}
