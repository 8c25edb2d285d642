/*
 * Applies the server's answer to an account update. When the reply's merged flag is true, the
 * account is removed from both the global list and the adapter. Otherwise the new name is copied
 * onto the stored copy held in mOldAccount. In both cases the save button is hidden, edit mode is
 * cleared and the list is refreshed.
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

import org.json.JSONObject;

final class AccountUpdateHandler extends ApiRequestHandler {
    final AccountSaveClickListener updater;

    AccountUpdateHandler(AccountSaveClickListener updater, FicActivity parent, FicRelativeLayout layout) {
        super(parent, layout);
        this.updater = updater;
    }

    @Override
    public final void onApiSuccess(JSONObject json) {
        // When merged is true, the saved copy leaves the global list and the edited row leaves the
        // adapter, so the account disappears from the screen instead of being renamed.
        if (JSONParser.getBoolean(json, "merged")) {
            Fic.me.listaConti.remove(updater.account.mOldAccount);
            updater.adapter.remove(updater.account);
        } else
            updater.account.mOldAccount.nome_conto = updater.account.nome_conto;

        updater.button.setVisibility(View.GONE);
        updater.account.inEditMode = false;
        // The refresh runs after either branch, since a row was either removed or one of its shown
        // fields may have changed.
        updater.adapter.notifyDataSetChanged();

        MainActivity.me.showToast("Conto modificato.", R.drawable.ic_action_accept);
    }

    @Override
    public final void onApiError(String error, int errorCode, int requestCode, boolean didCancel) {
        if (!didCancel)
            MainActivity.me.showToast("Errore durante la modifica del conto.", R.drawable.ic_action_cancel);
    }

    @Override
    public final void onApiCanceled() {
    }
}
