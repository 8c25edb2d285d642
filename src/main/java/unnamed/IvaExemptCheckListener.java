/*
 * Links an invoice line's exemption checkbox to its taxable flag and VAT spinner. Checking the box
 * marks the line not taxable and moves the row's spinner to the position found for code 12 in the
 * global VAT list.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;
import com.qualenor.qualenor.models.FicIvaValue;

public final class IvaExemptCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;
    final View view;

    public IvaExemptCheckListener(InvoiceItemListAdapter adapter, FicInvoiceItem item, View view) {
        this.adapter = adapter;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.item.tassabile = !checked;
        // Unchecking only restores tassabile; the spinner keeps its current selection.
        if (checked) {
            this.adapter.getPropertiesFromRowView(this.view).spinnerIva.setSelection(FicIvaValue.getPositionFromCod(Fic.me.listaIva, 12));
        }

    }
}
