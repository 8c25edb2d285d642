package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.adapters.SuppliersListAdapter;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.models.FicSupplier;

import java.util.ArrayList;

/**
 * Opens the supplier picker dialog and wires its parts together. Each click creates one suppliers
 * list that the adapter, the item, search and clear listeners and the first search all share, so
 * they all read and refill that same list. The dialog is shown, the adapter attached, then an
 * empty-query search fills the list.
 */
public final class SupplierPickClickListener implements View.OnClickListener {
	final NewExpenseActivity.ExpenseStepFragment fragment;

	public SupplierPickClickListener(NewExpenseActivity.ExpenseStepFragment step) {
		fragment = step;
	}

	@Override
	public final void onClick(View v) {
		final ArrayList<FicSupplier> suppliers = new ArrayList<FicSupplier>();

		final FicListDialog menu = FicListDialog.newListDialog(NewExpenseActivity.me, "Seleziona fornitore", "Cerca nome o P.IVA");
		menu.setOnItemSelectedListener(new SupplierDialogListener(this, menu));
		menu.show();

		final SuppliersListAdapter slh = new SuppliersListAdapter(NewExpenseActivity.me, R.layout.layout_suppliers_list, suppliers, false);
		final ListView list = menu.getListView();
		final EditText editText = menu.getEditText();

		// Set before the search, because SuppliersLoadHandler reads the adapter back from this
		// list view to notify it.
		list.setAdapter(slh);

		list.setOnItemClickListener(new SupplierItemClickListener(this, suppliers, menu));

		NewExpenseActivity.me.ricercaFornitori("", suppliers, menu);

		editText.setOnEditorActionListener(new SupplierSearchActionListener(this, editText, suppliers, menu));

		// The edit text is both the view whose right drawable is watched and the text that gets
		// cleared.
		editText.setOnTouchListener(new SupplierClearTouchListener(this, editText, editText, suppliers, menu));
	}
}
