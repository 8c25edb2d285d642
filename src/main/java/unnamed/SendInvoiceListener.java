/*
 * Reacts to a choice in a dialog menu: item id 0 turns on skipping the piva check for the editor
 * and sends the invoice data again with the sendAfterSave flag given at construction, while any
 * other id does nothing.
 */
package unnamed;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog.OnItemSelectedListener;

public final class SendInvoiceListener implements OnItemSelectedListener {
    final NewInvoiceActivity activity;
    final boolean sendAfterSave;

    public SendInvoiceListener(NewInvoiceActivity newInvoiceActivity, boolean sendAfterSave) {
        this.activity = newInvoiceActivity;
        this.sendAfterSave = sendAfterSave;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        if (item.getItemId() == 0) {
            NewInvoiceActivity.setSkipPivaCheck(this.activity, true);
            this.activity.sendInvoiceData(this.sendAfterSave);
        }
    }
}
