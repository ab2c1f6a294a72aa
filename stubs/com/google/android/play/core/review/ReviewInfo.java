// Stand-in for Play Core's ReviewInfo: carries the PendingIntent of the review flow.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {

    public abstract PendingIntent a();
}
