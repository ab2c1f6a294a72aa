// Stand-in for the consent SDK's internal error (obfuscated name): a() gives the form error.
package c.f.b.b.e.d;

import c.f.b.e.d_2;

public class x1 {
    public x1(int code, String message) {
    }

    public d_2 a() {
        return new d_2();
    }
}
