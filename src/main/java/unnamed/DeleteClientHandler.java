/*
 * Completes a client deletion started by ClientDeleteDialogListener. On success it closes the
 * client screen, confirms on the main activity, removes the entry at the listener's activity.pos
 * from Fic.me.listaClienti, and then has ClientsView mark and redraw its list. An error that was
 * not already handled shows a toast on the client screen.
 */
package unnamed;

import com.qualenor.qualenor.ClientsView;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewClientActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONObject;

final class DeleteClientHandler extends ApiRequestHandler {
    final ClientDeleteDialogListener listener;

    DeleteClientHandler(ClientDeleteDialogListener listener, FicActivity activity, FicRelativeLayout mainLayout) {
        super(activity, mainLayout);
        this.listener = listener;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        NewClientActivity.me.finish();
        MainActivity.getMe().showToast("Cliente eliminato", R.drawable.ic_info_outline);
        // Removal is by index: pos must still point at the deleted client when this runs, and
        // later entries shift down by one.
        Fic.me.listaClienti.remove(this.listener.activity.pos);
        ClientsView.currentIstance.notifyClientsListUpdated();
        ClientsView.currentIstance.refreshList();
    }

    @Override
    public final void onApiError(String errorMessage, int errorCode, int laravelErrorCode, boolean handled) {
        if (!handled) {
            NewClientActivity.me.showToast("Si è verificato un errore", R.drawable.ic_error);
        }
    }

    @Override
    public final void onApiCanceled() {
    }
}
