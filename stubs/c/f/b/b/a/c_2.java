// Stand-in for AdMob's banner AdListener (obfuscated name): c = failed to load, e/f/b = loaded,
// opened, closed. Every callback does nothing unless overridden.
package c.f.b.b.a;

public abstract class c_2 {
    public void c(m error) {
    }

    public void e() {
    }

    public void f() {
    }

    public void b() {
    }

    public void onAdClicked() {
    }
}
