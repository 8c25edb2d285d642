/*
 * Appends a new empty FicCorrispettivoItem to the adapter's receipt on click. If the activity's
 * row list view exists, it then refreshes the list, scrolls to the end and updates the shown
 * total.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.adapters.CorrItemListAdapter;
import com.qualenor.qualenor.models.FicCorrispettivoItem;

public final class CorrItemAddClickListener implements View.OnClickListener {
    CorrItemListAdapter adapter;

    public CorrItemAddClickListener(CorrItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        NewReceiptActivity former = NewReceiptActivity.me;
        FicCorrispettivoItem item = new FicCorrispettivoItem();
        // The row is stored even when righeListView is null; only the refresh is skipped in that
        // case.
        adapter.receipt.lista_righe.add(item);
        if(former.righeListView != null) {
            former.notifyListUpdated();
            former.righeListView.setSelection(former.righeListView.getCount());
            former.showTotal(null);
        }
    }
}
