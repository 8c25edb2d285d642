/*
 * Opens a product search dialog for one invoice line. One products list is shared by the list
 * adapter, the pick listener and every ricercaProdotti call, so the results each search writes
 * into it are what the dialog lists. A search with an empty query runs as soon as the dialog
 * opens. After that, the keyboard search action runs a typed query and the field's right-hand
 * drawable clears it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.adapters.ProductsListAdapter;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.models.FicInvoiceItem;
import com.qualenor.qualenor.models.FicProduct;

import java.util.ArrayList;

public final class ProductSearchClickListener implements View.OnClickListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;

    public ProductSearchClickListener(InvoiceItemListAdapter adapter, FicInvoiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        NewInvoiceActivity activity = NewInvoiceActivity.me;
        ArrayList<FicProduct> products = new ArrayList<>();
        final FicListDialog dialog = FicListDialog.newListDialog(activity, "Seleziona prodotto", "Cerca nome o codice");
        // Selecting a dialog menu item only dismisses the dialog, through
        // SearchDialogDismissListener.
        dialog.setOnItemSelectedListener(new SearchDialogDismissListener(this, dialog));
        dialog.show();
        ProductsListAdapter productsAdapter = new ProductsListAdapter(activity, products);
        ListView listView = dialog.getListView();
        EditText searchText = dialog.getEditText();
        listView.setAdapter(productsAdapter);
        // Tapping a result is handled by ProductPickListener, which fills this.item and closes the
        // dialog.
        listView.setOnItemClickListener(new ProductPickListener(this, products, dialog));
        activity.ricercaProdotti("", products, dialog);
        searchText.setOnEditorActionListener(new SearchEditorActionListener3(this, activity, searchText, products, dialog));
        searchText.setOnTouchListener(new SearchClearTouchListener(this, searchText, searchText, activity, products, dialog));
    }
}
