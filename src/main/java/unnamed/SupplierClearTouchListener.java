/*
 * Handles taps on the right drawable of the supplier search field. A tap on a non-empty field
 * clears it and searches again with an empty query into the shared suppliers list and dialog.
 */
package unnamed;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.RightDrawableOnTouchListener;

import java.util.ArrayList;

final class SupplierClearTouchListener extends RightDrawableOnTouchListener {
	final SupplierPickClickListener owner;
	final EditText text;
	final ArrayList suppliers;
	final FicListDialog dialog;

	SupplierClearTouchListener(SupplierPickClickListener owner, TextView view, EditText text, ArrayList suppliers, FicListDialog dialog) {
		super(view);
		this.owner = owner;
		this.text = text;
		this.suppliers = suppliers;
		this.dialog = dialog;
	}

	@Override
	public final boolean onDrawableTouch(MotionEvent event) {
		// An empty field sends no search; the touch is consumed either way by returning true.
		if(!text.getText().toString().isEmpty()) {
			text.setText("");
			// The same empty-query call SupplierPickClickListener makes when the dialog first
			// opens.
			NewExpenseActivity.me.ricercaFornitori("", suppliers, dialog);
		}
		return true;
	}
}
