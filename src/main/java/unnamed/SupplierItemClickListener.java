package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.models.FicSupplier;

import java.util.ArrayList;

/**
 * Completes a supplier pick: the tapped row's supplier is written into expense_nome, stored as
 * NewExpenseActivity.currentSupplier, and the dialog is closed.
 */
final class SupplierItemClickListener implements AdapterView.OnItemClickListener {
	final SupplierPickClickListener owner;
	final ArrayList suppliers;
	final FicListDialog dialog;

	SupplierItemClickListener(SupplierPickClickListener owner, ArrayList suppliers, FicListDialog dialog) {
		this.owner = owner;
		this.suppliers = suppliers;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
		// The position indexes the same list the adapter shows, which SuppliersLoadHandler refills
		// in place, so rows and entries stay aligned.
		FicSupplier selectedSupplier = (FicSupplier) suppliers.get(position);
		((EditText) owner.fragment.rootView.findViewById(R.id.expense_nome)).setText(selectedSupplier.nome);
		NewExpenseActivity.currentSupplier = selectedSupplier;
		dialog.dismissLoading();
	}
}
