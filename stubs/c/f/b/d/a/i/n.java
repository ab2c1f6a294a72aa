// Stand-in for Play Core's TaskCompletionSource (obfuscated name): owns a task and completes it.
package c.f.b.d.a.i;

public class n<T> {

    public final r<T> a = new r<>();

    public boolean setResult(T result) {
        return a.complete(result, null);
    }

    public boolean setException(Exception e) {
        return a.complete(null, e);
    }
}
