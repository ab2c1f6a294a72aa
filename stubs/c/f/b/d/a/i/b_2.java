// Stand-in for Play Core's task OnFailureListener (obfuscated name): told a failed task's exception.
package c.f.b.d.a.i;

public interface b_2 {
    void b(Exception e);
}
