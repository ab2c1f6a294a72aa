// Stand-in for Material's SnackbarManager (obfuscated name): one snackbar shown at a time (the
// current record `d`, the next one `e`), each timed out on the main Handler unless indefinite.
package c.f.b.c.x;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class p {

    /** A snackbar as the manager sees it. */
    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    /** A snackbar's record: its duration and its callback. */
    public static class c_2 {
        public int b;
        public final b_2 callback;

        public c_2(int duration, b_2 callback) {
            this.b = duration;
            this.callback = callback;
        }
    }

    private static final int TIMEOUT_EVENT = 2;
    private static p instance;

    public final Object b = new Object();

    /** Main-thread Handler; timeout messages carry their record as obj. */
    public final Handler c = new Handler(Looper.getMainLooper(), message -> {
        timeout((c_2) message.obj);
        return true;
    });

    /** Current record. */
    public c_2 d;

    /** Next record. */
    public c_2 e;

    public static synchronized p b() {
        if (instance == null) {
            instance = new p();
        }
        return instance;
    }

    /** Whether the callback's snackbar is the current one. */
    public boolean c(b_2 callback) {
        return d != null && d.callback == callback;
    }

    /** Whether the callback's snackbar is the next one. */
    public boolean d(b_2 callback) {
        return e != null && e.callback == callback;
    }

    /** Schedules the record's timeout: -1 short (1.5 s), 0 long (2.75 s), -2 never. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        c.removeCallbacksAndMessages(record);
        c.sendMessageDelayed(Message.obtain(c, 0, record), millis);
    }

    /** Dismisses the record's snackbar; false if it has no callback. */
    public boolean a(c_2 record, int event) {
        if (record.callback == null) {
            return false;
        }
        c.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    /** Makes the next record current and shows it. */
    public void h() {
        if (e == null) {
            return;
        }
        d = e;
        e = null;
        if (d.callback == null) {
            d = null;
            return;
        }
        d.callback.show();
        g(d);
    }

    public void dismiss(b_2 callback, int event) {
        synchronized (b) {
            if (c(callback)) {
                a(d, event);
            } else if (d(callback)) {
                a(e, event);
            }
        }
    }

    /** Called by a snackbar once it is gone: the next one, if any, is shown. */
    public void onDismissed(b_2 callback) {
        synchronized (b) {
            if (c(callback)) {
                d = null;
                h();
            } else if (d(callback)) {
                e = null;
            }
        }
    }

    private void timeout(c_2 record) {
        synchronized (b) {
            if (d == record || e == record) {
                a(record, TIMEOUT_EVENT);
            }
        }
    }
}
