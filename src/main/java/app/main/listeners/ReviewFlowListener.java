/*
 * Completion callback for a Play Core ReviewInfo request that, once the request succeeds, stores
 * the ReviewInfo on MainActivity and starts the review screen. It launches
 * PlayCoreDialogWrapperActivity with an intent carrying a confirmation_intent extra taken from the
 * ReviewInfo, the window's system UI flags and a result receiver, then attaches no-op failure and
 * completion listeners on the main-thread executor to the task it obtains for the flow.
 */
package app.main.listeners;

import android.content.Intent;

import c.f.b.d.a.i.n;

import com.renvozo.stickerpentol.activity.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    public final MainActivity activity;

    public ReviewFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // Runs only when isSuccessful() holds; otherwise nothing is stored or launched.
        if (task.isSuccessful()) {
            // Stored first so the activity keeps the ReviewInfo; the launch steps below read it
            // back from that activity field.
            activity.reviewInfo = task.getResult();

            // Launch Review Flow.
            ReviewManager reviewManager = activity.reviewManager;
            ReviewInfo reviewInfo = activity.reviewInfo;
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            // Passes the current system UI visibility flags of the activity's decor view to the
            // wrapper activity.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            n completionSource = new n<>();
            intent.putExtra("result_receiver", new com.google.android.play.core.review.b_2(reviewManager.b, completionSource));
            activity.startActivity(intent);
            Task flowTask = completionSource.a;
            Executor executor = TaskExecutors.MAIN_THREAD;
            // Both listeners run on the main thread and ignore the outcome.
            flowTask.addOnFailureListener(executor, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                }
            });
            flowTask.b.a(new c.f.b.d.a.i.g<>(executor, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> result) {
                }
            }));
            flowTask.e();
        }
    }
}
