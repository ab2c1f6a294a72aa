/*
 * Play Core success callback for an app-update check: it casts the delivered object to
 * AppUpdateInfo and, on the matching install status, has MainActivity show its update snackbar for
 * the activity given at construction.
 */
package app.main.listeners;

import com.renvozo.stickerpentol.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

public class UpdateInfoListener implements OnSuccessListener {

    public final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object appUpdateInfo) {
        // The snackbar appears only when installStatus() returns 11; any other value is ignored.
        if (((AppUpdateInfo) appUpdateInfo).installStatus() == 11) {
            MainActivity.showUpdateSnackbar(activity);
        }
    }
}
