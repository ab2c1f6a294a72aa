// Stand-in for the consent SDK's form load failure listener (obfuscated name).
package c.f.b.e;

import com.google.android.ump.FormError;

public interface e {
    void b(FormError formError);
}
