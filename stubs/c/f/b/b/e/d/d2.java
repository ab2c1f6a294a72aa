// Stand-in for the consent SDK's consent information update task (obfuscated name): stores
// consent_status 2 ("required") unless a status is stored already, then calls the success
// listener on the main looper. There is no consent service, so it never fails.
package c.f.b.b.e.d;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class d2 implements Runnable {
    private final a2 updater;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public d2(a2 updater, Activity activity, ConsentRequestParameters params, ConsentInformation.OnConsentInfoUpdateSuccessListener success, ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.updater = updater;
        this.success = success;
    }

    @Override
    public void run() {
        SharedPreferences prefs = updater.prefs;
        if (!prefs.contains(a1.STATUS)) {
            prefs.edit().putInt(a1.STATUS, 2).apply();
        }
        c1.a.post(success::onConsentInfoUpdateSuccess);
    }
}
