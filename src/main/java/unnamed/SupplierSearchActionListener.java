package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.components.FicListDialog;

import java.util.ArrayList;

/**
 * Runs a supplier search with the picker field's text when the keyboard's search action is
 * pressed, refilling the shared list, then hides the keyboard.
 */
final class SupplierSearchActionListener implements TextView.OnEditorActionListener {
	final SupplierPickClickListener owner;
	final EditText text;
	final ArrayList suppliers;
	final FicListDialog dialog;

	SupplierSearchActionListener(SupplierPickClickListener owner, EditText text, ArrayList suppliers, FicListDialog dialog) {
		this.owner = owner;
		this.text = text;
		this.suppliers = suppliers;
		this.dialog = dialog;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyevent) {
		boolean flag;
		// 3 is the IME "search" action
		if(actionId == 3) {
			// The typed text is sent as is, an empty string included.
			NewExpenseActivity.me.ricercaFornitori(text.getText().toString(), suppliers, dialog);
			((InputMethodManager)NewExpenseActivity.me.getSystemService("input_method")).hideSoftInputFromWindow(text.getWindowToken(), 0);
			flag = true;
		} else {
			// Returning false leaves any other action to the default editor handling.
			flag = false;
		}
		return flag;
	}
}
