/*
 * Supplies the invoice pager with its step fragments and tab titles, both driven by the current
 * invoice's tipo_documento on the owning activity. PREVENTIVO, RAPPORTO and DDT get three pages
 * and every other type gets four. Fragments are made lazily and cached by position, so each
 * position calls InvoiceStepFragment.newInstance only once. Titles first map the position through
 * NewInvoiceActivity.getNormalizedPosition, then choose a label set by whether the document is a
 * DDT.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;
import com.qualenor.qualenor.models.FicInvoice;

public final class InvoicePagerAdapter extends FragmentStatePagerAdapter {
    final NewInvoiceActivity activity;
    /**
     * One slot per possible page, indexed directly by raw position, so positions must stay below
     * four.
     */
    public InvoiceStepFragment[] fragments = new InvoiceStepFragment[] {(InvoiceStepFragment)null, (InvoiceStepFragment)null, (InvoiceStepFragment)null, (InvoiceStepFragment)null};

    public InvoicePagerAdapter(NewInvoiceActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    public final int getCount() {
        byte count;
        // Read on every call, so a change of tipo_documento changes the page count the next time
        // the pager asks.
        if(this.activity.currentInvoice.tipo_documento != FicInvoice.FicInvoiceType.PREVENTIVO && this.activity.currentInvoice.tipo_documento != FicInvoice.FicInvoiceType.RAPPORTO && this.activity.currentInvoice.tipo_documento != FicInvoice.FicInvoiceType.DDT) {
            count = 4;
        } else {
            count = 3;
        }

        return count;
    }

    public final Fragment getItem(int position) {
        // For example, the first getItem(2) builds newInstance(2), and later calls return that
        // same fragment.
        if(this.fragments[position] == null) {
            this.fragments[position] = InvoiceStepFragment.newInstance(position);
        }

        return (Fragment)this.fragments[position];
    }

    public final CharSequence getPageTitle(int position) {
        String title;
        // Titles use the normalized position, while getItem and newInstance use the raw one.
        int normalizedPosition = NewInvoiceActivity.getNormalizedPosition(position, this.activity.currentInvoice.tipo_documento);
        if(this.activity.currentInvoice.tipo_documento == FicInvoice.FicInvoiceType.DDT) {
            switch(normalizedPosition) {
                case 0:
                    title = "Cliente";
                    break;
                case 1:
                    // Sizes are read at call time; for example, three articles give "Articoli
                    // (3)".
                    title = "Articoli (" + this.activity.currentInvoice.lista_articoli.size() + ")";
                    break;
                case 2:
                    title = "Pagam. (" + this.activity.currentInvoice.lista_pagamenti.size() + ")";
                    break;
                default:
                    // Any normalized value other than 0, 1 or 2 falls through to this last label.
                    title = "DDT";
            }
        } else {
            switch(normalizedPosition) {
                case 0:
                    title = "Generale";
                    break;
                case 1:
                    title = "Articoli (" + this.activity.currentInvoice.lista_articoli.size() + ")";
                    break;
                case 2:
                    title = "Pagam. (" + this.activity.currentInvoice.lista_pagamenti.size() + ")";
                    break;
                default:
                    title = "Altro";
            }
        }

        return title;
    }
}
