/*
 * Timer task that hands a prepared fragment transaction to the dialog's showDelayed when the timer
 * fires.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

import com.qualenor.qualenor.components.FicNewDialog;

import java.util.TimerTask;

public final class DelayedDialogShowTask extends TimerTask {
    final FicNewDialog dialog;

    final FragmentTransaction transaction;

    public DelayedDialogShowTask(FicNewDialog instance, FragmentTransaction transactionAfterDelay) {
        this.dialog = instance;
        this.transaction = transactionAfterDelay;
    }

    @Override
    public final void run() {
        // Under a java.util.Timer this runs on the timer's own thread, not on the caller's.
        this.dialog.showDelayed(this.transaction);
    }
}
