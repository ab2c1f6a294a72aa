// Stand-in for the consent SDK's consent form type (obfuscated name); no consent service here.
package c.f.b.e;

import com.google.android.ump.FormError;

public interface a_2 {

    /** Told when the form was dismissed; the error is null when consent was recorded. */
    interface a_3 {
        void a(FormError formError);
    }
}
