/*
 * Asks the user to confirm deleting one account row with a Yes/No dialog. The answer goes to
 * AccountDeleteSelectionListener, which keeps a reference back to this listener to reach the
 * adapter and the account.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.adapters.ContiListAdapter;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicBankAccount;

public final class AccountDeleteClickListener implements View.OnClickListener {
    final ContiListAdapter adapter;
    final FicBankAccount account;

    public AccountDeleteClickListener(ContiListAdapter adapter, FicBankAccount account) {
        this.adapter = adapter;
        this.account = account;
    }

    @Override
    public final void onClick(View v) { //delete account
        FicNewDialog dialog = FicNewDialog.newInstance(MainActivity.me);
        dialog.setHeaderTitle("Attenzione");
        dialog.setHeaderMessage("Vuoi eliminare questo conto?");
        // No has item id 1 and Si has item id 0; AccountDeleteSelectionListener acts only on id 0,
        // so choosing No changes nothing.
        dialog.add(1, "No", 0);
        dialog.add(0, "Si", 1);
        dialog.setOnItemSelectedListener(new AccountDeleteSelectionListener(this));
        dialog.show();
    }
}
