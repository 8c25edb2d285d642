/*
 * Forwards each click to cfScan on the running invoice activity, reached through the static
 * NewInvoiceActivity.me field.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewInvoiceActivity;

public final class CodiceFiscaleScanClickListener implements View.OnClickListener {


    final NewInvoiceActivity.InvoiceStepFragment fragment;

    public CodiceFiscaleScanClickListener(final NewInvoiceActivity.InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        NewInvoiceActivity.me.cfScan();
    }
}
