/*
 * Reports how an attachment upload ended by posting a system notification under a fixed id, so it
 * replaces whatever was last posted under that id. On success it posts a completed notice. If the
 * purchases screen is current and its view exists, it also reloads that view and ignores any
 * exception from the reload. On error it posts a failure notice. Progress callbacks are only
 * logged.
 */
package unnamed;

import android.app.NotificationManager;
import android.support.v4.app.NotificationCompat;

import com.qualenor.qualenor.ExpensesView;
import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicScreen;
import com.qualenor.qualenor.R;

import org.json.JSONObject;

public final class AttachmentUploadHandler extends ApiRequestHandler {
    final FicActivity activity;
    final NotificationManager manager;
    /**
     * The same id is passed to every notify call here, so the success or failure notice replaces
     * the earlier one.
     */
    final int notificationId;

    /**
     * requestActivity goes to the base handler; activity is only the context for the notification
     * builders.
     */
    public AttachmentUploadHandler(FicActivity requestActivity, FicActivity activity, NotificationManager manager, int notificationId) {
        super(requestActivity);
        this.activity = activity;
        this.manager = manager;
        this.notificationId = notificationId;
    }

    public final void onApiSuccess(JSONObject json) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.activity);
        // setProgress(0, 0, false) removes any progress bar, and setOngoing(false) with
        // setAutoCancel(true) lets the notice be dismissed or cleared on tap.
        mBuilder.setContentText("Upload dell'allegato eseguito con successo").setContentTitle("Caricamento completato").setOngoing(false).setProgress(0, 0, false).setAutoCancel(true).setSmallIcon(R.drawable.ic_stat_upload_done);
        this.manager.notify(this.notificationId, mBuilder.build());
        // Both checks are needed, because the static instance can be null or can belong to a
        // screen that is not showing.
        if (MainActivity.currentScreen == FicScreen.ACQUISTI && ExpensesView.currentIstance != null) {
            try {
                ExpensesView.currentIstance.reloadContent();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Unlike the payment handlers, this one ignores willRetry, so a failure notice is posted even
     * when a retry will follow.
     */
    public final void onApiError(String status, int statusCode, int errorCode, boolean willRetry) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.activity);
        mBuilder.setContentText("Si è verificato un errore durante l'upload del file").setContentTitle("Caricamento annullato").setOngoing(false).setProgress(0, 0, false).setAutoCancel(true).setSmallIcon(R.drawable.ic_stat_failed);
        this.manager.notify(this.notificationId, mBuilder.build());
    }

    public final void onProgress(long pos, long len) {
        FLog.i("pos: " + pos + " len: " + len);
    }

    public final void onApiCanceled() {
    }
}
