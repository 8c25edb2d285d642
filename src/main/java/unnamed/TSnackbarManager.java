package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qualenor.qualenor.components.topsnackbar.TSnackbar;

/**
 * Queue of top snackbars: one is shown at a time, a newer one replaces the shown one (which is
 * dismissed first), and each shown snackbar is dismissed when its duration runs out. The timeout
 * can be paused while the user touches the bar.
 */
public final class TSnackbarManager {

    /**
     * What the manager asks of a snackbar.
     */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    private static final int MSG_TIMEOUT = 0;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private static TSnackbarManager instance;

    private final Object lock = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_TIMEOUT) {
                handleTimeout((Record) message.obj);
                return true;
            }
            return false;
        }
    });

    private Record current;
    private Record next;

    private static final class Record {
        final Callback callback;
        int duration;
        boolean paused;

        Record(int duration, Callback callback) {
            this.duration = duration;
            this.callback = callback;
        }
    }

    public static synchronized TSnackbarManager getInstance() {
        if (instance == null) {
            instance = new TSnackbarManager();
        }
        return instance;
    }

    public void show(int duration, Callback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                // Shown already: only the duration is updated and the timeout starts again.
                this.current.duration = duration;
                this.handler.removeCallbacksAndMessages(this.current);
                scheduleTimeout(this.current);
                return;
            }
            if (isNext(callback)) {
                this.next.duration = duration;
            } else {
                this.next = new Record(duration, callback);
            }
            if (this.current != null) {
                // The shown one goes first; the new one is shown once it reports onDismissed.
                cancel(this.current, TSnackbar.DISMISS_EVENT_CONSECUTIVE);
                return;
            }
            showNext();
        }
    }

    public void dismiss(Callback callback, int event) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                cancel(this.current, event);
            } else if (isNext(callback)) {
                cancel(this.next, event);
            }
        }
    }

    /**
     * The snackbar has finished appearing: its timeout starts.
     */
    public void onShown(Callback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(this.current);
            }
        }
    }

    /**
     * The snackbar has been removed: the queued one, if any, is shown.
     */
    public void onDismissed(Callback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                this.current = null;
                if (this.next != null) {
                    showNext();
                }
            }
        }
    }

    public void pauseTimeout(Callback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback) && !this.current.paused) {
                this.current.paused = true;
                this.handler.removeCallbacksAndMessages(this.current);
            }
        }
    }

    public void restoreTimeout(Callback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback) && this.current.paused) {
                this.current.paused = false;
                scheduleTimeout(this.current);
            }
        }
    }

    public boolean isCurrentOrNext(Callback callback) {
        synchronized (this.lock) {
            return isCurrent(callback) || isNext(callback);
        }
    }

    private boolean isCurrent(Callback callback) {
        return this.current != null && this.current.callback == callback;
    }

    private boolean isNext(Callback callback) {
        return this.next != null && this.next.callback == callback;
    }

    private void showNext() {
        this.current = this.next;
        this.next = null;
        if (this.current != null) {
            this.current.callback.show();
        }
    }

    private void cancel(Record record, int event) {
        this.handler.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
    }

    /**
     * A positive duration is in milliseconds; LENGTH_SHORT and LENGTH_LONG have fixed lengths and
     * LENGTH_INDEFINITE never times out.
     */
    private void scheduleTimeout(Record record) {
        if (record.duration == TSnackbar.LENGTH_INDEFINITE) {
            return;
        }
        int durationMs = LONG_DURATION_MS;
        if (record.duration > 0) {
            durationMs = record.duration;
        } else if (record.duration == TSnackbar.LENGTH_SHORT) {
            durationMs = SHORT_DURATION_MS;
        }
        this.handler.removeCallbacksAndMessages(record);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, MSG_TIMEOUT, record), durationMs);
    }

    private void handleTimeout(Record record) {
        synchronized (this.lock) {
            if (this.current == record || this.next == record) {
                cancel(record, TSnackbar.DISMISS_EVENT_TIMEOUT);
            }
        }
    }
}
