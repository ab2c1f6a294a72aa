package app.main.listeners;

import android.content.Intent;

import c.f.b.d.a.i.n;
import c.f.b.d.a.i.r;

import com.renvozo.stickerpentol.activity.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

/**
 * Receives the result of the review-info request and starts the review flow at once.
 */
public class ReviewFlowListener implements c.f.b.d.a.i.a_2<ReviewInfo> {

    public final MainActivity activity;

    public ReviewFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r<ReviewInfo> task) {
        // Runs only when g() holds; otherwise nothing is stored or launched.
        if (task.g()) {
            activity.reviewInfo = task.f();

            // Launch Review Flow.
            c.f.b.d.a.g.a_2 reviewManager = activity.reviewManager;
            ReviewInfo reviewInfo = activity.reviewInfo;
            // The wrapper activity gets the review info's intent, the current system UI flags and
            // a receiver tied to completionSource.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            n completionSource = new n<>();
            intent.putExtra("result_receiver", new com.google.android.play.core.review.b_2(reviewManager.b, completionSource));
            activity.startActivity(intent);
            r flowTask = completionSource.a;
            Executor executor = c.f.b.d.a.i.e.a;
            // Both listeners on flowTask are empty, so the outcome of the flow is ignored.
            flowTask.b(executor, new c.f.b.d.a.i.b_2() {
                @Override
                public void b(Exception e) {
                }
            });
            flowTask.b.a(new c.f.b.d.a.i.g<>(executor, new c.f.b.d.a.i.a_2<Void>() {
                @Override
                public void a(r<Void> result) {
                }
            }));
            flowTask.e();
        }
    }
}
