// Stand-in for the component's AppUpdateManager provider (obfuscated name): always the same one.
package c.f.b.d.a.a;

public class v {

    private final b_2 manager;

    public v(b_2 manager) {
        this.manager = manager;
    }

    public b_2 a() {
        return manager;
    }
}
