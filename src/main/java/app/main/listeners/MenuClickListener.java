/*
 * Click handler tied to one MainActivity; it ignores the clicked view and forwards each click to
 * that activity's appUpdateManager.
 */
package app.main.listeners;

import android.view.View;

import com.renvozo.stickerpentol.activity.MainActivity;

public class MenuClickListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public MenuClickListener(MainActivity activity){
        this.activity = activity;
    }
    
    /**
     * Every click calls appUpdateManager.completeUpdate(), whichever view was tapped.
     */
    @Override
    public void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }
}
