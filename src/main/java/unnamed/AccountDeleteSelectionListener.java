/*
 * Acts on the answer to the delete-account dialog, where only item id 0 (Si) deletes anything.
 */
package unnamed;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

final class AccountDeleteSelectionListener implements FicNewDialog.OnItemSelectedListener {
    final AccountDeleteClickListener owner;

    AccountDeleteSelectionListener(AccountDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        if (item.getItemId() == 0) {
            // A row with no mOldAccount was never saved to the server, so it is just dropped from
            // the adapter. Otherwise app/eliminaconto is sent with the row's id, and
            // AccountDeleteHandler removes the row only once the server confirms.
            if (owner.account.mOldAccount == null) {
                owner.adapter.remove(owner.account);
                owner.adapter.notifyDataSetChanged();
            } else {
                ApiRequest request = new ApiRequest("app/eliminaconto");
                request.setJSONParam("id", owner.account.id);
                request.executeJSON(new AccountDeleteHandler(this, MainActivity.me, MainActivity.me.mainLayout));
            }
        }
    }
}
