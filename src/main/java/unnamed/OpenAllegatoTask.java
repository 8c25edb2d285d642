/*
 * TimerTask that calls openAllegatoDialog on the given expense activity; run executes on the
 * Timer's own thread, not the UI thread.
 */
package unnamed;

import com.qualenor.qualenor.NewExpenseActivity;

import java.util.TimerTask;

public final class OpenAllegatoTask extends TimerTask {
    final NewExpenseActivity activity;

    public OpenAllegatoTask(NewExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.openAllegatoDialog();
    }
}
