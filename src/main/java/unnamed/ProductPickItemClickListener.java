/*
 * Copies the product clicked in the picker into the owner's expense item, then refreshes the row
 * adapter and closes the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.models.FicProduct;

import java.util.ArrayList;

final class ProductPickItemClickListener implements AdapterView.OnItemClickListener {
    ExpenseItemProductPickClickListener owner;
    ArrayList list;
    FicListDialog dialog;

    ProductPickItemClickListener(ExpenseItemProductPickClickListener owner, ArrayList list, FicListDialog dialog) {
        this.owner = owner;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes the shared list, which must match what the list view shows.
        FicProduct product = (FicProduct) list.get(position);
        owner.item.id = product.id;
        owner.item.nome = product.nome;
        owner.item.codice = product.cod;
        // A negative cod_iva on the product keeps the item's current tax code.
        if(product.cod_iva >= 0)
            owner.item.cod_iva = product.cod_iva;
        owner.item.prezzo_netto = product.costo;
        owner.item.um = product.um;
        // magazzino becomes 0 unless product.magazzino is true and FicPreferences reports the
        // magazzino function. In that case it is 1 when the current expense's tipo is spesa and 2
        // otherwise.
        owner.item.magazzino = (product.magazzino && FicPreferences.hasFunction("magazzino")) ? (NewExpenseActivity.me.currentExpense.tipo.equals("spesa") ? 1 : 2) : 0;
        owner.adapter.notifyDataSetChanged();
        dialog.dismissLoading();
    }
}
