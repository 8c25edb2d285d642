/*
 * Handles the reply to the deletion request sent by DeleteReceiptListener. On success it closes
 * NewReceiptActivity.me, shows a green toast on the main activity, removes
 * ReceiptsView.selectedReceipt from the current list, and then refreshes and reloads the receipts
 * view. An error shows a red toast on the receipt screen unless flag b is set.
 */
package unnamed;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.ReceiptsView;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.R;

import org.json.JSONObject;

final class DeleteReceiptHandler extends ApiRequestHandler
{
    final DeleteReceiptListener listener;
    
    DeleteReceiptHandler(final DeleteReceiptListener listener, final FicActivity ficActivity, final FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.listener = listener;
    }
    
    @Override
    public final void onApiCanceled() {
    }
    
    @Override
    public final void onApiError(final String s, final int n, final int n2, final boolean b) {
        if (!b) {
            NewReceiptActivity.me.showToast("Si è verificato un errore", R.drawable.toast_bg_red);
        }
    }
    
    @Override
    public final void onApiSuccess(final JSONObject jsonObject) {
        NewReceiptActivity.me.finish();
        MainActivity.getMe().showToast("Corrispettivo eliminato", R.drawable.toast_bg_green);
        // Removing the entry before notifyListUpdated means the refresh already lacks the deleted
        // receipt.
        ReceiptsView.currentIstance.listaCorrente.remove(ReceiptsView.selectedReceipt);
        ReceiptsView.currentIstance.notifyListUpdated();
        ReceiptsView.currentIstance.reloadContent();
    }
}
