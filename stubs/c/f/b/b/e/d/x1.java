// Stand-in for the consent SDK's internal error (obfuscated name): a() gives the form error.
package c.f.b.b.e.d;

import com.google.android.ump.FormError;

public class x1 {
    public x1(int code, String message) {
    }

    public FormError a() {
        return new FormError();
    }
}
