// Stand-in for Play Core's task OnSuccessListener (obfuscated name): told a successful task's result.
package c.f.b.d.a.i;

public interface c_2 {
    void a(Object result);
}
