/*
 * Handles the API reply to a receipt-creation request. On success it closes the NewReceiptActivity
 * held in the static me field, shows a green toast on the main activity, and has the current
 * ReceiptsView refresh and reload its list. An error shows a red toast on the receipt screen
 * unless flag b is set, and cancellation does nothing.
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

public final class AddReceiptHandler extends ApiRequestHandler
{
    final NewReceiptActivity activity;
    
    public AddReceiptHandler(final NewReceiptActivity activity, final FicActivity ficActivity, final FicRelativeLayout ficRelativeLayout) {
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
        // finish() acts on the static NewReceiptActivity.me, not on the stored activity field, and
        // the success toast goes to MainActivity.
        NewReceiptActivity.me.finish();
        MainActivity.getMe().showToast("Corrispettivo aggiunto con successo", R.drawable.toast_bg_green);
        ReceiptsView.currentIstance.notifyListUpdated();
        ReceiptsView.currentIstance.reloadContent();
    }
}
