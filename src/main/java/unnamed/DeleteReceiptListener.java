/*
 * Acts on the choice made in a dialog menu on the receipt screen. Item id 0 starts deletion of
 * NewReceiptActivity.currentReceipt by sending its id to the "app/correlimina" endpoint, and
 * DeleteReceiptHandler receives the reply.
 */
package unnamed;

import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog.OnItemSelectedListener;
import com.qualenor.qualenor.R;

public final class DeleteReceiptListener implements OnItemSelectedListener
{
    final NewReceiptActivity activity;
    
    public DeleteReceiptListener(final NewReceiptActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onItemSelected(final FicDialogMenuItem ficDialogMenuItem) {
        switch (ficDialogMenuItem.getItemId()) {
            // Any other item id falls out of the switch and does nothing.
            case 0: {
                NewReceiptActivity.me.showToast("Eliminazione in corso...", R.drawable.toast_bg);
                final ApiRequest apiRequest = new ApiRequest("app/correlimina");
                apiRequest.setJSONParam("id", Integer.valueOf(NewReceiptActivity.currentReceipt.id));
                // The handler is bound to NewReceiptActivity.me and the activity's main layout.
                apiRequest.executeJSON(new DeleteReceiptHandler(this, NewReceiptActivity.me, activity.mainLayout));
            }
        }
    }
}
