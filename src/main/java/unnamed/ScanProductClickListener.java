/*
 * Starts product code scanning on the current NewInvoiceActivity, reached through its static me
 * field, whenever the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;

public final class ScanProductClickListener implements View.OnClickListener {
    final InvoiceItemListAdapter adapter;

    public ScanProductClickListener(InvoiceItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        NewInvoiceActivity.me.productCodeScan();
    }
}
