// Stand-in for the consent SDK's consent information type (ConsentInformation) and its update
// listeners; no consent service here.
package com.google.android.ump;

public interface ConsentInformation {

    /** Success listener of a consent information update: the stand-in calls it on the main looper. */
    interface OnConsentInfoUpdateSuccessListener {
        default void onConsentInfoUpdateSuccess() {
        }
    }

    /** Failure listener of a consent information update: the stand-in's update never fails. */
    interface OnConsentInfoUpdateFailureListener {
    }
}
