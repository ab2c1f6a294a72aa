// Stand-in for AppLovin's AppLovinSdkSettings: only the mute flag.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean muted;

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
