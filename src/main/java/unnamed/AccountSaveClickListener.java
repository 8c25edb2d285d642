/*
 * Saves an account row when its save button is pressed, choosing between create and update by
 * whether the row has an mOldAccount. The create path sends only nome_conto; the update path sends
 * the whole account as serialized by JSONParser. Each path passes this listener to its handler,
 * which reads the adapter, account and button back from it.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.adapters.ContiListAdapter;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.models.FicBankAccount;

public final class AccountSaveClickListener implements View.OnClickListener {
    final ContiListAdapter adapter;
    final FicBankAccount account;
    final FicAnimatedButton button;

    public AccountSaveClickListener(ContiListAdapter adapter, FicBankAccount account, FicAnimatedButton button) {
        this.adapter = adapter;
        this.account = account;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // A null mOldAccount means the row has not been saved yet. AccountCreateHandler sets it
        // after a successful create, so a later press on the same row takes the update branch.
        if (account.mOldAccount == null) {
            //crea il conto
            ApiRequest request = new ApiRequest("app/nuovoconto");
            request.setJSONParam("nome_conto", account.nome_conto);
            request.executeJSON(new AccountCreateHandler(this, MainActivity.me, MainActivity.me.mainLayout));
        } else {
            //modifica il conto
            ApiRequest request = new ApiRequest("app/modificaconto", JSONParser.objectToJson(account, ""));
            request.executeJSON(new AccountUpdateHandler(this, MainActivity.me, MainActivity.me.mainLayout));
        }
    }
}
