/*
 * Handles the server reply to deleting a saved payment method, a request sent from the delete
 * dialog's item listener. On success it takes the saved copy out of the global list and the shown
 * method out of the adapter, then refreshes the list. A final error shows a red toast.
 */
package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.R;

import org.json.JSONObject;

final class DeletePaymentMethodHandler extends ApiRequestHandler {
    final DeletePaymentMethodItemListener listener;

    DeletePaymentMethodHandler(DeletePaymentMethodItemListener deletePaymentMethodItemListener, FicActivity activity, FicRelativeLayout layout) {
        super(activity, layout);
        this.listener = deletePaymentMethodItemListener;
    }

    public final void onApiSuccess(JSONObject json) {
        // For methods added through AddPaymentMethodHandler, the global list holds the clone kept
        // in mOldMethod, not the adapter's object. Each list is therefore cleared of its own
        // object.
        Fic.me.listaMetodiPagamento.remove(this.listener.listener.method.mOldMethod);
        // listener.listener is the DeletePaymentMethodListener, which holds the adapter and the
        // method of the row.
        this.listener.listener.adapter.remove(this.listener.listener.method);
        this.listener.listener.adapter.notifyDataSetChanged();
        MainActivity.me.showToast("Metodo di pagamento eliminato.", R.drawable.toast_bg_green);
    }

    public final void onApiError(String status, int statusCode, int errorCode, boolean willRetry) {
        if (!willRetry) {
            MainActivity.me.showToast("Errore durante l'eliminazione.", R.drawable.toast_bg_red);
        }
    }

    public final void onApiCanceled() {
    }
}
