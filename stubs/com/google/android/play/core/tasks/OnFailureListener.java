// Stand-in for Play Core's task OnFailureListener: told a failed task's exception.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
