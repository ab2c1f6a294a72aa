// Stand-in for the consent SDK's form load success listener (obfuscated name).
package c.f.b.e;

import com.google.android.ump.ConsentForm;

public interface f {
    void a(ConsentForm consentForm);
}
