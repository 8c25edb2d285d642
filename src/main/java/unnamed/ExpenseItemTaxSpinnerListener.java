/*
 * Sets an expense item's cod_iva from the spinner selection and recalculates the item's total.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.adapters.ExpenseItemListAdapter;
import com.qualenor.qualenor.models.FicExpenseItem;

public final class ExpenseItemTaxSpinnerListener implements AdapterView.OnItemSelectedListener {
    ExpenseItemListAdapter adapter;
    FicExpenseItem item;

    public ExpenseItemTaxSpinnerListener(ExpenseItemListAdapter adapter, FicExpenseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The spinner position indexes Fic.me.listaIva directly, so the entries must be listed
            // in that order. If the lookup throws, the stack trace is printed and neither cod_iva
            // nor the total changes.
            item.cod_iva = Fic.me.listaIva.get(position).codIva;
            adapter.calculateTotal(item);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
