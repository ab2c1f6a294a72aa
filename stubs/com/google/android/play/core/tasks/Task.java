// Stand-in for Play Core's Task: completes once, with a result or an exception; listeners run on
// their executors once it is complete.
package com.google.android.play.core.tasks;

import c.f.b.d.a.i.g;
import c.f.b.d.a.i.q;

import java.util.concurrent.Executor;

public class Task<T> {

    /** Listeners waiting for completion. */
    public final q<T> b = new q<>();

    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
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

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        b.a(new g<>(executor, task -> {
            if (task.getException() != null) {
                listener.onFailure(task.getException());
            }
        }));
        e();
        return this;
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        b.a(new g<>(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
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
