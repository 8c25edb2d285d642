/*
 * Handles the server's reply to creating a bank account. On success it stores the returned id on
 * the edited account, adds a clone of it to the global account list and takes the row out of edit
 * mode. It then links the row to that clone through mOldAccount, so the next save takes the update
 * path instead of create. An error shows a toast unless the request was cancelled.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicBankAccount;

import org.json.JSONObject;

final class AccountCreateHandler extends ApiRequestHandler {
    final AccountSaveClickListener creator;

    AccountCreateHandler(AccountSaveClickListener creator, FicActivity parent, FicRelativeLayout layout) {
        super(parent, layout);
        this.creator = creator;
    }

    @Override
    public final void onApiSuccess(JSONObject json) {
        // The server's new_id is set before clone() is called, so the clone is taken from the
        // account with its id already in place.
        creator.account.id = JSONParser.getString(json, "new_id");

        FicBankAccount newAccount = creator.account.clone();
        Fic.me.listaConti.add(newAccount);

        // A non-null mOldAccount marks the row as saved. AccountSaveClickListener and
        // AccountDeleteSelectionListener test it for null to choose between create and update, and
        // between a local delete and a server delete.
        creator.account.mOldAccount = newAccount;
        creator.button.setVisibility(View.GONE);
        creator.account.inEditMode = false;

        MainActivity.me.showToast("Conto aggiunto.", R.drawable.ic_action_accept);
    }

    @Override
    public final void onApiError(String error, int errorCode, int requestCode, boolean didCancel) {
        if (!didCancel) {
            //show error
            MainActivity.me.showToast("Errore durante l'aggiunta del conto.", R.drawable.ic_action_cancel);
        }
    }

    @Override
    public final void onApiCanceled() {
    }
}
