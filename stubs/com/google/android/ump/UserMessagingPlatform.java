// Stand-in for the consent SDK's form load success and failure listeners
// (UserMessagingPlatform.OnConsentFormLoadSuccessListener, .OnConsentFormLoadFailureListener);
// here UserMessagingPlatform holds only these two.
package com.google.android.ump;

public final class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
