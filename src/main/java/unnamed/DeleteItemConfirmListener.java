/*
 * Handles the answer from the delete-item dialog. On confirmation it removes the parent listener's
 * line from the current invoice, then refreshes the parent's adapter and the activity title.
 */
package unnamed;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog.OnItemSelectedListener;

final class DeleteItemConfirmListener implements OnItemSelectedListener {
    final DeleteItemClickListener parent;

    DeleteItemConfirmListener(DeleteItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem menuItem) {
        // id 0 is the "Si" (confirm) entry
        if (menuItem.getItemId() == 0) {
            NewInvoiceActivity activity = NewInvoiceActivity.me;
            // If the item is no longer in the list, nothing is removed but the refresh still runs.
            activity.currentInvoice.lista_articoli.remove(this.parent.item);
            this.parent.adapter.notifyDataSetChanged();
            activity.notifyTitleChanged();
        }

    }
}
