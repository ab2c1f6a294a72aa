// Stand-in for AdMob's AdRequest (obfuscated name) and its Builder `a_2`. There is no ad server
// here, so the request carries nothing that is sent anywhere.
package c.f.b.b.a;

import android.os.Bundle;

import c.f.b.b.e.a.zo;

public class f {
    public final zo a;

    public f(a_2 builder) {
        this.a = new zo();
    }

    public static class a_2 {
        // addNetworkExtrasBundle: the extras would go to a mediation adapter; none runs here.
        public a_2 a(Class<?> adapterClass, Bundle extras) {
            return this;
        }
    }
}
