/*
 * Receives the result of the product-add API request. On success it closes the product screen,
 * shows a confirmation toast on the main activity, and updates the shared products view. On error
 * it shows an error toast unless isCallForceKillApp is set; a cancel does nothing.
 */
package unnamed;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewProductActivity;
import com.qualenor.qualenor.ProductsView;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONObject;

public final class ProductAddHandler extends ApiRequestHandler {

    final NewProductActivity activity;

    public ProductAddHandler(final NewProductActivity activity, FicActivity ficActivity, FicRelativeLayout relativeLayout) {

        super(ficActivity, relativeLayout);
        this.activity = activity;
    }

    @Override
    public final void onApiSuccess(final JSONObject response) {

        // The product activity is finished, so the success toast is shown through MainActivity
        // instead.
        NewProductActivity.me.finish();
        MainActivity.getMe().showToast("Prodotto aggiunto con successo", R.drawable.ic_action_accept);

        // Both calls go through the static ProductsView.currentIstance, which must be set when
        // this response arrives.
        ProductsView.currentIstance.notifyDataSetChanged();

        ProductsView.currentIstance.refreshList();
    }

    @Override
    public final void onApiError(String status, int code, int traceId, boolean isCallForceKillApp) {
        if (!isCallForceKillApp) {
            NewProductActivity.me.showToast("Si è verificato un errore", R.drawable.ic_action_error);
        }
    }

    @Override
    public final void onApiCanceled() {
    }
}
