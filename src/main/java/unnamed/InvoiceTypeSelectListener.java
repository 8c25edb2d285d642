/*
 * Applies a document type chosen from a dialog. Only menu item id 0 sets the current invoice's
 * tipo_documento to the type given at construction and asks the activity to update its title.
 * Other ids leave both unchanged.
 */
package unnamed;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;

public final class InvoiceTypeSelectListener implements FicNewDialog.OnItemSelectedListener {
    final NewInvoiceActivity activity;
    final FicInvoiceType type;

    public InvoiceTypeSelectListener(NewInvoiceActivity activity, FicInvoiceType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemSelected(FicDialogMenuItem item) {
        if (item.getItemId() == 0) {
            this.activity.currentInvoice.tipo_documento = this.type;
            this.activity.notifyTitleChanged();
        }
    }
}
