/*
 * Receives the result of the product edit request. On success it closes the product screen,
 * confirms on the main activity, removes the product's saved state from the products view's list,
 * and refreshes that view. On error it shows an error toast unless isCallForceKillApp is set; a
 * cancel does nothing.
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

public final class ProductEditHandler extends ApiRequestHandler {

    final NewProductActivity activity;

    public ProductEditHandler(final NewProductActivity activity, FicActivity ficActivity, FicRelativeLayout relativeLayout) {

        super(ficActivity, relativeLayout);
        this.activity = activity;
    }

    @Override
    public final void onApiSuccess(final JSONObject response) {

        NewProductActivity.me.finish();
        MainActivity.getMe().showToast("Modifica eseguita con successo", R.drawable.ic_action_accept);

        // Nothing here adds the edited product to products; only the entry equal to getSavedState
        // is removed before notifyDataSetChanged and refreshList run.
        ProductsView.currentIstance.products.remove(NewProductActivity.currentProduct.getSavedState());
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
