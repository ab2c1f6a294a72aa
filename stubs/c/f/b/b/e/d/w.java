// Stand-in for the consent SDK's form load listener holder (obfuscated name): reports the form
// loaded or failed, whichever comes first, once.
package c.f.b.b.e.d;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import c.f.b.e.e;
import c.f.b.e.f;

public class w {
    private final f loadListener;
    private final e failureListener;
    private final AtomicBoolean reported = new AtomicBoolean();

    public w(f loadListener, e failureListener, Object unused) {
        this.loadListener = loadListener;
        this.failureListener = failureListener;
    }

    void loaded(ConsentForm form) {
        if (reported.compareAndSet(false, true)) {
            loadListener.a(form);
        }
    }

    void failed(FormError error) {
        if (reported.compareAndSet(false, true)) {
            failureListener.b(error);
        }
    }
}
