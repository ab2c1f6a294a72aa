// Stand-in for Play Core's task OnSuccessListener: told a successful task's result.
package com.google.android.play.core.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
