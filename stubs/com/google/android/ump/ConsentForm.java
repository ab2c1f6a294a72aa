// Stand-in for the consent SDK's consent form type (ConsentForm); no consent service here.
package com.google.android.ump;

public interface ConsentForm {

    /** Told when the form was dismissed; the error is null when consent was recorded. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
