/*
 * Menu listener for a dialog. Choosing the item with id 0 sets the activity's skip-cf-check flag
 * and calls sendInvoiceData with the stored sendFlag; any other item does nothing.
 */
package unnamed;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog.OnItemSelectedListener;

public final class InvoiceSendDialogListener implements OnItemSelectedListener {
    final NewInvoiceActivity activity;
    final boolean sendFlag;

    public InvoiceSendDialogListener(NewInvoiceActivity activity, boolean sendFlag) {
        this.activity = activity;
        this.sendFlag = sendFlag;
    }

    public final void onItemSelected(FicDialogMenuItem item) {
        if(item.getItemId() == 0) {
            // Set before sendInvoiceData so that call already sees the flag as true.
            NewInvoiceActivity.setSkipCfCheck(this.activity, true);
            this.activity.sendInvoiceData(sendFlag);
        }

    }
}
