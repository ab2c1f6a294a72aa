// Stand-in for AdMob's banner AdView (obfuscated name): a plain FrameLayout. Loading (`a`) ends
// in "no fill", posted to the main looper and given to the listener set by the time it runs.
package c.f.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    private c_2 listener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g adSize) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(f request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.c(new m("No fill."));
            }
        });
    }
}
