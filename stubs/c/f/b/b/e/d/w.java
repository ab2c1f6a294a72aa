// Stand-in for the consent SDK's form load listener holder (obfuscated name): reports the form
// loaded or failed, whichever comes first, once.
package c.f.b.b.e.d;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class w {
    private final UserMessagingPlatform.OnConsentFormLoadSuccessListener loadListener;
    private final UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener;
    private final AtomicBoolean reported = new AtomicBoolean();

    public w(UserMessagingPlatform.OnConsentFormLoadSuccessListener loadListener, UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener, Object unused) {
        this.loadListener = loadListener;
        this.failureListener = failureListener;
    }

    void loaded(ConsentForm form) {
        if (reported.compareAndSet(false, true)) {
            loadListener.onConsentFormLoadSuccess(form);
        }
    }

    void failed(FormError error) {
        if (reported.compareAndSet(false, true)) {
            failureListener.onConsentFormLoadFailure(error);
        }
    }
}
