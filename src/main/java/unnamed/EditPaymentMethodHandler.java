/*
 * Handles the server reply to updating a saved payment method. PaymentMethodSaveListener starts
 * that request when a saved copy exists. On success it copies the edited method onto its saved
 * copy, hides the confirm button and leaves edit mode. A final error shows a red toast.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.R;

import org.json.JSONObject;

final class EditPaymentMethodHandler extends ApiRequestHandler {
    final PaymentMethodSaveListener listener;

    EditPaymentMethodHandler(PaymentMethodSaveListener paymentMethodSaveListener, FicActivity activity, FicRelativeLayout layout) {
        super(activity, layout);
        this.listener = paymentMethodSaveListener;
    }

    public final void onApiSuccess(JSONObject json) {
        // The saved copy is passed to copyTo rather than replaced, so the same object the global
        // list holds for added methods stays in place.
        this.listener.method.copyTo(this.listener.method.mOldMethod);
        this.listener.holder.buttonConferma.setVisibility(View.GONE);
        this.listener.method.inEditMode = false;
        MainActivity.me.showToast("Metodo di pagamento modificato.", R.drawable.toast_bg_green);
    }

    public final void onApiError(String status, int statusCode, int errorCode, boolean willRetry) {
        // On any error the confirm button and edit mode are left as they were, so the row can be
        // saved again.
        if (!willRetry) {
            MainActivity.me.showToast("Errore durante la modifica.", R.drawable.toast_bg_red);
        }
    }

    public final void onApiCanceled() {
    }
}
