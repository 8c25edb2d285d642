/*
 * Acts on the choice made in the delete confirmation dialog; only the item with id 0, the Si item,
 * does anything.
 */
package unnamed;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog.OnItemSelectedListener;

final class DeletePaymentMethodItemListener implements OnItemSelectedListener {
    final DeletePaymentMethodListener listener;

    DeletePaymentMethodItemListener(DeletePaymentMethodListener deletePaymentMethodListener) {
        this.listener = deletePaymentMethodListener;
    }

    public final void onItemSelected(FicDialogMenuItem item) {
        if (item.getItemId() == 0) {
            // A method whose add request has not succeeded has no saved copy. It is only removed
            // from the adapter, and no request is sent.
            if (this.listener.method.mOldMethod == null) {
                this.listener.adapter.remove(this.listener.method);
                this.listener.adapter.notifyDataSetChanged();
                return;
            }
            // A saved method is deleted on the server first. Its local removal waits for
            // DeletePaymentMethodHandler's success callback.
            ApiRequest request = new ApiRequest("app/eliminametodo");
            request.setJSONParam("id", this.listener.method.id);
            request.executeJSON(new DeletePaymentMethodHandler(this, MainActivity.me, MainActivity.me.mainLayout));
        }
    }
}
