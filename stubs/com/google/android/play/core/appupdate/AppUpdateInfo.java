// Stand-in for Play Core's AppUpdateInfo: the install status it was made with.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    private final int installStatus;

    public AppUpdateInfo(int installStatus) {
        this.installStatus = installStatus;
    }

    /** 0 = unknown, 11 = downloaded. */
    public int installStatus() {
        return installStatus;
    }
}
