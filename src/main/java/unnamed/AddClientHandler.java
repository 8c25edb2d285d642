/*
 * Reacts to the result of an add-client API request sent from the new-client screen. On success it
 * closes that screen through the static NewClientActivity.me, shows a confirmation on the main
 * activity, and then has ClientsView.currentIstance mark its client list as changed and redraw it.
 * On an error that was not already handled it shows an error toast on the new-client screen.
 */
package unnamed;

import com.qualenor.qualenor.ClientsView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewClientActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONObject;

public final class AddClientHandler extends ApiRequestHandler {
    final NewClientActivity activity;

    public AddClientHandler(NewClientActivity activity, FicActivity targetActivity, FicRelativeLayout mainLayout) {
        super(targetActivity, mainLayout);
        this.activity = activity;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        NewClientActivity.me.finish();
        MainActivity.getMe().showToast("Cliente aggiunto con successo", R.drawable.ic_info_outline);
        // The view is first told that client data changed and only then refreshed, so the redraw
        // follows the update mark.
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
