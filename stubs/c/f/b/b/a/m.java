// Stand-in for AdMob's load error (obfuscated name): an error code and its message in `b`.
package c.f.b.b.a;

public class m {
    public final int a;
    public final String b;

    public m(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
