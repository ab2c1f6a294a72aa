// Stand-in for Play Core's InstallState: the install status pushed to install-state listeners.
package com.google.android.play.core.install;

public abstract class InstallState {

    /** e.g. 11 = downloaded. */
    public abstract int installStatus();
}
