/*
 * Handles the server reply to a request that adds a new payment method. PaymentMethodSaveListener
 * starts that request when the method has no saved copy. On success it stores the server's id,
 * puts a clone into the global payment-method list, links that clone as the method's saved copy
 * and leaves edit mode. A final error shows a red toast.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicPaymentMethod;
import com.qualenor.qualenor.R;

import org.json.JSONObject;

final class AddPaymentMethodHandler extends ApiRequestHandler {
    final PaymentMethodSaveListener listener;

    AddPaymentMethodHandler(PaymentMethodSaveListener paymentMethodSaveListener, FicActivity activity, FicRelativeLayout layout) {
        super(activity, layout);
        this.listener = paymentMethodSaveListener;
    }

    public final void onApiSuccess(JSONObject json) {
        // The id is read from the reply's new_id key and assigned before clone() is called.
        this.listener.method.id = JSONParser.getString(json, "new_id");
        FicPaymentMethod metodo = this.listener.method.clone();
        Fic.me.listaMetodiPagamento.add(metodo);
        // Once mOldMethod is set, later saves of this row take the edit request, and deleting it
        // goes through the server.
        this.listener.method.mOldMethod = metodo;
        this.listener.holder.buttonConferma.setVisibility(View.GONE);
        this.listener.method.inEditMode = false;
        MainActivity.me.showToast("Metodo di pagamento aggiunto.", R.drawable.toast_bg_green);
    }

    public final void onApiError(String status, int statusCode, int errorCode, boolean willRetry) {
        // A failure that will be retried stays silent; only the last attempt toasts.
        if (!willRetry) {
            MainActivity.me.showToast("Errore durante l'aggiunta.", R.drawable.toast_bg_red);
        }
    }

    public final void onApiCanceled() {
    }
}
