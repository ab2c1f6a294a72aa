// Stand-in for StartApp's VideoListener (never called here: no video ever plays).
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
