// Stand-in for the consent SDK's consent form (obfuscated name): a WebView (g, made by e) with
// the stand-in's page, shown by the app in a dialog (f). dismiss() records consent.
package c.f.b.b.e.d;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.ump.ConsentForm;

public class s implements ConsentForm {
    public final Application a;
    public final Host b = new Host();
    public final b0 d;
    public final z<e0> e;
    public Dialog f;
    public e0 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<w> i = new AtomicReference<>();
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<x> k = new AtomicReference<>();

    s(Application app, b0 response) {
        a = app;
        d = response;
        e = () -> new e0(app, this);
    }

    /** The page has loaded: report this form to the load listener (once). */
    void loaded() {
        w listeners = i.get();
        if (listeners != null) {
            listeners.loaded(this);
        }
    }

    /** The page did not load in time: report a load failure (unless it loaded). */
    void timedOut() {
        w listeners = i.get();
        if (listeners != null) {
            listeners.failed(new x1(2, "The consent form timed out.").a());
        }
    }

    /**
     * The user consented (the page's button, or a test): stores consent_status 3 ("obtained"),
     * closes the form and calls the dismiss listener with no error.
     */
    public void dismiss() {
        a1.prefs(a).edit().putInt(a1.STATUS, 3).apply();
        close();
        ConsentForm.OnConsentFormDismissedListener listener = j.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }

    /** Dismisses the dialog and stops watching the activity. */
    void close() {
        if (f != null) {
            f.dismiss();
            f = null;
        }
        x callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        b.a = null;
    }

    /** The activity the form is shown over. */
    public static class Host {
        public Activity a;
    }
}
