// Stand-in for Play Core's ReviewManager: the review service and a main-thread Handler for result
// receivers.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

import c.f.b.d.a.g.f;

public class ReviewManager {

    public final f a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public ReviewManager(f service) {
        this.a = service;
    }
}
