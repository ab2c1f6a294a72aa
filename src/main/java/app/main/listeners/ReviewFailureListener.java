package app.main.listeners;

import com.renvozo.stickerpentol.activity.MainActivity;

/**
 * The activity argument is dropped, and failures are swallowed without action.
 */
public class ReviewFailureListener implements c.f.b.d.a.i.b_2 {

    public ReviewFailureListener(MainActivity activity) {
    }

    @Override
    public void b(Exception e) {
    }
}
