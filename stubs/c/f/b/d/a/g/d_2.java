// Stand-in for Play Core's requestInAppReview remote task (obfuscated name): answers with a
// ReviewInfo whose PendingIntent opens the app's Play Store page.
package c.f.b.d.a.g;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import c.f.b.d.a.i.n;

import com.google.android.play.core.review.ReviewInfo;

public class d_2 implements Runnable {

    private final f service;
    private final n<ReviewInfo> source;

    /** The first source would carry a broken connection's error; nothing breaks here. */
    public d_2(f service, n<?> errorSource, n<ReviewInfo> source) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.c_4))
                .setPackage(f.PLAY_STORE_PACKAGE);
        PendingIntent pendingIntent = PendingIntent.getActivity(service.context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        source.setResult(new ReviewInfo() {
            @Override
            public PendingIntent a() {
                return pendingIntent;
            }
        });
    }
}
