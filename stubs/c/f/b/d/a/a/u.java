// Stand-in for Play Core's app-update component (obfuscated name): provides one update manager.
package c.f.b.d.a.a;

public class u {

    public final v f;

    public u(g module) {
        this.f = new v(new s());
    }
}
