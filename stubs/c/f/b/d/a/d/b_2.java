// Stand-in for Play Core's InstallStateUpdatedListener (obfuscated name): told each InstallState.
package c.f.b.d.a.d;

public interface b_2 {
    void a(Object state);
}
