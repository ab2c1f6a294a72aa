// Stand-in for AdMob's load error (obfuscated name): its message in `b`.
package c.f.b.b.a;

public class m {
    public final String b;

    public m(String message) {
        this.b = message;
    }
}
