/*
 * Play Core task failure callback whose onFailure accepts the exception and does nothing with it.
 */
package app.main.listeners;

import com.renvozo.stickerpentol.activity.MainActivity;
import com.google.android.play.core.tasks.OnFailureListener;

public class ReviewFailureListener implements OnFailureListener {

    public ReviewFailureListener(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
