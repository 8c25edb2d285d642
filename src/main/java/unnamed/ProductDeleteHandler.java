/*
 * Receives the result of the product delete request sent from the delete dialog. On success it
 * closes the product screen, confirms on the main activity, removes the product from the products
 * view's list, and refreshes that view. On error it shows an error toast unless isCallForceKillApp
 * is set.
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

final class ProductDeleteHandler extends ApiRequestHandler {

    final ProductDeleteDialogListener outer;

    ProductDeleteHandler(ProductDeleteDialogListener outer, FicActivity activity, FicRelativeLayout relativeLayout) {

        super(activity, relativeLayout);
        this.outer = outer;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {

        NewProductActivity.me.finish();
        MainActivity.getMe().showToast("Prodotto eliminato", R.drawable.ic_action_accept);

        // remove matches by equality against what getSavedState returns. Only an equal entry is
        // dropped; if none matches, the list stays as it was before notifyDataSetChanged.
        ProductsView.currentIstance.products.remove(NewProductActivity.currentProduct.getSavedState());
        ProductsView.currentIstance.notifyDataSetChanged();

        ProductsView.currentIstance.refreshList();

    }

    @Override
    public final void onApiError(String status, int code, int traceID, boolean isCallForceKillApp) {

        // With isCallForceKillApp set, no toast is shown.
        if (!isCallForceKillApp) {

            NewProductActivity.me.showToast("Si è verificato un errore", R.drawable.ic_action_error);
        }
    }

    @Override
    public final void onApiCanceled() {

    }
}
