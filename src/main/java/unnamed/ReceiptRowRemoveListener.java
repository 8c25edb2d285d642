/*
 * A confirmation callback for deleting a receipt row. On the entry with id 0 it removes row.item
 * from the adapter receipt's lista_righe and tells NewReceiptActivity.me to refresh; any other
 * choice changes nothing.
 */
package unnamed;

import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

final class ReceiptRowRemoveListener implements FicNewDialog.OnItemSelectedListener {
    ReceiptRowDeleteClickListener row;

    ReceiptRowRemoveListener(ReceiptRowDeleteClickListener row) {
        this.row = row;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        if (item.getItemId() == 0) {
            row.adapter.receipt.lista_righe.remove(row.item);
            NewReceiptActivity.me.notifyListUpdated();
        }
    }
}
