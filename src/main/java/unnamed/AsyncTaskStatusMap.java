/*
 * Maps task-status ordinals to switch case numbers: RUNNING to 1 and FINISHED to 2, while other
 * statuses stay 0.
 */
package unnamed;

import com.qualenor.qualenor.components.AsyncTask$Status;

public final class AsyncTaskStatusMap {
    public static final int[] $SwitchMap$com$qualenor$qualenor$components$AsyncTask$Status = new int[AsyncTask$Status.values().length];

    public AsyncTaskStatusMap() {
    }

    static {
        // Each entry is guarded by NoSuchFieldError, so a missing constant leaves its slot at 0
        // instead of failing class initialisation.
        try {
            $SwitchMap$com$qualenor$qualenor$components$AsyncTask$Status[AsyncTask$Status.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$qualenor$qualenor$components$AsyncTask$Status[AsyncTask$Status.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
