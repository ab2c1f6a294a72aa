// Stand-in for Play Core's TaskCompletionSource (obfuscated name): owns a task and completes it.
package c.f.b.d.a.i;

import com.google.android.play.core.tasks.Task;

public class n<T> {

    public final Task<T> a = new Task<>();

    public boolean setResult(T result) {
        return a.complete(result, null);
    }

    public boolean setException(Exception e) {
        return a.complete(null, e);
    }
}
