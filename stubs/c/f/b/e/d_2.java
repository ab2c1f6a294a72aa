// Stand-in for the consent SDK's form error (obfuscated name): an error code and a message.
package c.f.b.e;

public class d_2 {
    public final int code;
    public final String message;

    public d_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
