/*
 * Keeps an account row's name in step with its text field; after any edit it shows the save button
 * and flags the row as being edited.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.qualenor.qualenor.adapters.ContiListAdapter;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.models.FicBankAccount;

public final class AccountNameWatcher implements TextWatcher {
    final ContiListAdapter adapter;
    final FicBankAccount account;
    final FicAnimatedButton button;

    public AccountNameWatcher(ContiListAdapter adapter, FicBankAccount account, FicAnimatedButton button) {
        this.adapter = adapter;
        this.account = account;
        this.button = button;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after each change, so any keystroke reveals the button and sets inEditMode;
        // AccountCreateHandler and AccountUpdateHandler hide the button and clear the flag again
        // once a save succeeds.
        account.nome_conto = s.toString();
        button.setVisibility(View.VISIBLE);
        account.inEditMode = true;
    }
}
