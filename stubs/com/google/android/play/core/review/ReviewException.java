// Stand-in for Play Core's ReviewException: the Play Store was not found.
package com.google.android.play.core.review;

public class ReviewException extends Exception {

    public ReviewException() {
        super("Play Store app not found");
    }
}
