// Stand-in for AdMob's OnInitializationCompleteListener (obfuscated name).
package c.f.b.b.a.y;

public interface c_2 {
    void a(b_2 initializationStatus);
}
