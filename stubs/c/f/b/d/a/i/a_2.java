// Stand-in for Play Core's task OnCompleteListener (obfuscated name): told when a task completes.
package c.f.b.d.a.i;

public interface a_2<T> {
    void a(r<T> task);
}
