// Stand-in for the consent SDK's form loader (obfuscated name): its form response b holds the
// stand-in's own small page; a gives a builder whose component (c_4) makes a new form each time.
package c.f.b.b.e.d;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public class y {
    static final String PAGE = "<html><body><h3>Consent</h3>"
            + "<p>Consent stand-in: no consent service is reachable here.</p>"
            + "<button onclick=\"location.href='consent://dismiss'\">Consent</button>"
            + "</body></html>";

    public final z<Builder> a;
    public final AtomicReference<b0> b =
            new AtomicReference<>(new b0("https://consent.invalid/", PAGE));

    y(Application app) {
        a = () -> response -> () -> new Component(app, response);
    }

    /** Form builder: a(response) gives the form component. */
    public interface Builder {
        z<Component> a(b0 response);
    }

    /** Form component: c_4 makes a new form for the response. */
    public static class Component {
        public final z<s> c_4;

        Component(Application app, b0 response) {
            c_4 = () -> new s(app, response);
        }
    }
}
