/*
 * Handles the choice in the product delete dialog. Item 0 shows a progress toast and sends the
 * delete request for the current product, with a ProductDeleteHandler to receive the result; any
 * other item does nothing.
 */
package unnamed;

import com.qualenor.qualenor.NewProductActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

public final class ProductDeleteDialogListener implements FicNewDialog.OnItemSelectedListener {

    final NewProductActivity activity;

    public ProductDeleteDialogListener(final NewProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemSelected(final FicDialogMenuItem item) {
        switch (item.getItemId()) {
            case 0:

                NewProductActivity.me.showToast("Eliminazione in corso...", R.drawable.ic_action_loading);
                // The handler gets this listener, the static activity instance and
                // activity.mainLayout, which go to ApiRequestHandler's constructor.
                Api.deleteProduct(new ProductDeleteHandler(this, NewProductActivity.me, activity.mainLayout), NewProductActivity.currentProduct);

                break;
        }
    }

}
