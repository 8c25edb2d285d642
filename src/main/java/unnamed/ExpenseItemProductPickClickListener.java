/*
 * Opens a searchable product list dialog for one expense row and wires up its listeners. Picking a
 * product copies its data into the row's item, the keyboard search action reruns the product
 * search, and touching the field's right drawable clears the text and searches again.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.adapters.ExpenseItemListAdapter;
import com.qualenor.qualenor.adapters.ProductsListAdapter;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.models.FicExpenseItem;
import com.qualenor.qualenor.models.FicProduct;

import java.util.ArrayList;

public final class ExpenseItemProductPickClickListener implements View.OnClickListener {
    ExpenseItemListAdapter adapter;
    FicExpenseItem item;

    public ExpenseItemProductPickClickListener(ExpenseItemListAdapter adapter, FicExpenseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        NewExpenseActivity former = NewExpenseActivity.me;
        // This one list instance is shared by the adapter, the item click listener and every
        // ricercaProdotti call. Because of that, a clicked position indexes the same data the list
        // view shows.
        final ArrayList<FicProduct> list = new ArrayList<>();
        final FicListDialog dialog = FicListDialog.newListDialog(former, "Seleziona prodotto", "Cerca nome o codice");
        dialog.setOnItemSelectedListener(new ProductPickDismissListener(this, dialog));
        dialog.show();
        final ProductsListAdapter productsListAdapter = new ProductsListAdapter(former, list);
        final ListView listView = dialog.getListView();
        final EditText editText = dialog.getEditText();
        listView.setAdapter(productsListAdapter);
        listView.setOnItemClickListener(new ProductPickItemClickListener(this, list, dialog));
        // Runs a first search with an empty query before any text is typed.
        former.ricercaProdotti("", list, dialog);
        editText.setOnEditorActionListener(new ProductSearchEditorActionListener(this, former, editText, list, dialog));
        editText.setOnTouchListener(new ProductSearchClearTouchListener(this, editText, editText, former, list, dialog));
    }
}
