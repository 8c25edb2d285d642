/*
 * Adds a new payment tranche to the invoice being edited in NewInvoiceActivity. If a client is
 * selected, it applies that client's payment terms. It then refreshes the tranche list, scrolls to
 * the end, updates the title and, when a client name is entered, shows the total.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.adapters.InvoiceTrancheListAdapter;
import com.qualenor.qualenor.models.FicInvoiceTranche;

public final class InvoiceTrancheClickListener implements OnClickListener {
    final InvoiceTrancheListAdapter adapter;

    public InvoiceTrancheClickListener(InvoiceTrancheListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View v) {
        NewInvoiceActivity me = NewInvoiceActivity.me;
        // The tranche is built from the current invoice and that invoice's date.
        FicInvoiceTranche tranche = new FicInvoiceTranche(me.currentInvoice, me.currentInvoice.data);
        // With no selected client, the tranche keeps the terms its constructor gives it.
        if (NewInvoiceActivity.currentClient != null) {
            InvoiceTrancheListAdapter.setTerminiPagamento(tranche, NewInvoiceActivity.currentClient.terminePagamento);
        }
        // The tranche goes into the invoice model, not the adapter; the adapter is only notified
        // afterwards.
        me.currentInvoice.lista_pagamenti.add(tranche);
        // If the list view does not exist yet, the tranche is still added, but the list, title and
        // total are not updated.
        if (me.pagamentiListView != null) {
            ((InvoiceTrancheListAdapter) me.pagamentiListView.getAdapter()).notifyDataSetChanged();
            me.pagamentiListView.setSelection(me.pagamentiListView.getCount());
            me.notifyTitleChanged();
            // The total is shown only once the client name field on step 0 holds text.
            if (((EditText) me.getStepFragmentView(0).findViewById(R.id.newInvoiceNome)).getText().toString().length() > 0) {
                me.showTotal(null);
            }
        }
    }
}
