// Stand-in for Material's SnackbarManager: one snackbar shown at a time (the current record, the
// next one), each timed out on the main Handler unless indefinite.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SnackbarManager {

    /** A snackbar as the manager sees it. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /** A snackbar's record: its duration and its callback. */
    public static class SnackbarRecord {
        public int duration;
        public final Callback callback;

        public SnackbarRecord(int duration, Callback callback) {
            this.duration = duration;
            this.callback = callback;
        }
    }

    private static final int TIMEOUT_EVENT = 2;
    private static SnackbarManager instance;

    public final Object lock = new Object();

    /** Main-thread Handler; timeout messages carry their record as obj. */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        timeout((SnackbarRecord) message.obj);
        return true;
    });

    public SnackbarRecord currentSnackbar;

    public SnackbarRecord nextSnackbar;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    /** Schedules the record's timeout: -1 short (1.5 s), 0 long (2.75 s), -2 never. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    /** Dismisses the record's snackbar; false if it has no callback. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        if (record.callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    /** Makes the next record current and shows it. */
    public void showNextSnackbarLocked() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        if (currentSnackbar.callback == null) {
            currentSnackbar = null;
            return;
        }
        currentSnackbar.callback.show();
        scheduleTimeoutLocked(currentSnackbar);
    }

    public void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            } else if (isNextSnackbarLocked(callback)) {
                cancelSnackbarLocked(nextSnackbar, event);
            }
        }
    }

    /** Called by a snackbar once it is gone: the next one, if any, is shown. */
    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            } else if (isNextSnackbarLocked(callback)) {
                nextSnackbar = null;
            }
        }
    }

    private void timeout(SnackbarRecord record) {
        synchronized (lock) {
            if (currentSnackbar == record || nextSnackbar == record) {
                cancelSnackbarLocked(record, TIMEOUT_EVENT);
            }
        }
    }
}
