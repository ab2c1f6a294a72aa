// Stand-in for the consent SDK's internal error (obfuscated name): a() gives the form error.
package c.f.b.b.e.d;

import c.f.b.e.d_2;

public class x1 {
    private final int code;
    private final String message;

    public x1(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public d_2 a() {
        return new d_2(code, message);
    }
}
