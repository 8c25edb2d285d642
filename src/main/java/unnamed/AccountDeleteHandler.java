/*
 * Finishes a server-side account delete. On success it removes the account from the global list
 * and from the adapter, refreshes the list and confirms with a toast. On an error that was not a
 * cancel it only shows an error toast, leaving the list and the row as they were.
 */
package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONObject;

final class AccountDeleteHandler extends ApiRequestHandler {
    final AccountDeleteSelectionListener listener;

    AccountDeleteHandler(AccountDeleteSelectionListener listener, FicActivity parent, FicRelativeLayout layout) {
        super(parent, layout);
        this.listener = listener;
    }

    @Override
    public final void onApiSuccess(JSONObject json) {
        // The global list loses the object mOldAccount points to, while the adapter loses the
        // edited row itself; after a create these are separate objects, so each removal is needed.
        Fic.me.listaConti.remove(listener.owner.account.mOldAccount);
        listener.owner.adapter.remove(listener.owner.account);
        listener.owner.adapter.notifyDataSetChanged();

        MainActivity.me.showToast("Conto eliminato.", R.drawable.ic_action_accept);
    }

    @Override
    public final void onApiError(String error, int errorCode, int requestCode, boolean didCancel) {
        if (!didCancel) //show error
            MainActivity.me.showToast("Errore durante l'eliminazione.", R.drawable.ic_action_cancel);
    }

    @Override
    public final void onApiCanceled() {
    }
}
