/*
 * Handles the reply to the request that schedules an outgoing mail. On success it closes the
 * send-mail screen and confirms with a toast. On error it keeps the screen open and shows an error
 * toast there. Cancellation does nothing.
 */
package unnamed;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.SendMailActivity;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONObject;

public final class SendMailResultHandler extends ApiRequestHandler {
    final SendMailActivity activity;

    public SendMailResultHandler(SendMailActivity sendMailActivity, FicActivity caller, FicRelativeLayout layout) {
        super(caller, layout);
        this.activity = sendMailActivity;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        // The activity is finished first, so the success toast goes through MainActivity, which is
        // still on screen.
        this.activity.finish();
        MainActivity.getMe().showToast("Mail schedulata con successo", R.drawable.fic_redesign_checkmark_white);
    }

    @Override
    public final void onApiError(String error, int type, int code, boolean displayed) {
        // The form stays open with its contents, so the user can send again.
        this.activity.showToast("Si \u00e8 verificato un errore.\nImpossibile inviare la mail.", R.drawable.fic_redesign_info_white);
    }

    @Override
    public final void onApiCanceled() {
    }
}
