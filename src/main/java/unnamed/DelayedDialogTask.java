/*
 * Timer task that passes the stored fragment transaction to the dialog's showDelayed once it
 * fires.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

import com.qualenor.qualenor.components.FicNewDialog;

import java.util.TimerTask;

public final class DelayedDialogTask extends TimerTask {
    final FicNewDialog dialog;

    final FragmentTransaction transaction;

    public DelayedDialogTask(FicNewDialog mCurrentDialog, FragmentTransaction transaction2) {
        this.dialog = mCurrentDialog;
        this.transaction = transaction2;
    }

    @Override
    public final void run() {
        // Scheduled on a java.util.Timer, this call happens on that timer's thread.
        this.dialog.showDelayed(this.transaction);
    }
}
