/*
 * Handles the reply to a receipt-edit request. Success closes NewReceiptActivity.me, shows a green
 * toast on the main activity, drops ReceiptsView.selectedReceipt from the current list, and
 * refreshes and reloads the receipts view. An error shows a red toast unless flag b is set, and
 * cancellation does nothing.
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

public final class EditReceiptHandler extends ApiRequestHandler
{
    final NewReceiptActivity activity;
    
    public EditReceiptHandler(final NewReceiptActivity activity, final FicActivity ficActivity, final FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.activity = activity;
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
        MainActivity.getMe().showToast("Modifica eseguita con successo", R.drawable.toast_bg_green);
        // The edited receipt's old entry is taken out of listaCorrente before notifyListUpdated
        // runs, ahead of reloadContent.
        ReceiptsView.currentIstance.listaCorrente.remove(ReceiptsView.selectedReceipt);
        ReceiptsView.currentIstance.notifyListUpdated();
        ReceiptsView.currentIstance.reloadContent();
    }
}
