// Stand-in for AdMob's AdRequest and its Builder. There is no ad server here, so the request
// carries nothing that is sent anywhere (`a` is the SDK's internal request data).
package com.google.android.gms.ads;

import android.os.Bundle;

import c.f.b.b.e.a.zo;

public class AdRequest {
    public final zo a;

    public AdRequest(Builder builder) {
        this.a = new zo();
    }

    public static class Builder {
        // The extras would go to a mediation adapter; none runs here.
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }
    }
}
