// Stand-in for Play Core's review-flow result receiver (obfuscated name): completes the flow's
// task when the dialog wrapper activity reports back.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import c.f.b.d.a.i.n;

public class b_2 extends ResultReceiver {

    private final n<Void> source;

    public b_2(Handler handler, n<Void> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
