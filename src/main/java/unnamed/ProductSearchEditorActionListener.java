/*
 * Runs the product search when the keyboard's search action is pressed in the picker's text field.
 * It passes the typed text, the shared list and the dialog to ricercaProdotti, then hides the soft
 * keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.components.FicListDialog;

import java.util.ArrayList;

final class ProductSearchEditorActionListener implements TextView.OnEditorActionListener {
    ExpenseItemProductPickClickListener owner;
    NewExpenseActivity former;
    EditText text;
    ArrayList list;
    FicListDialog dialog;

    ProductSearchEditorActionListener(ExpenseItemProductPickClickListener owner, NewExpenseActivity former, EditText text, ArrayList list, FicListDialog dialog) {
        this.owner = owner;
        this.former = former;
        this.text = text;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only IME_ACTION_SEARCH is handled. Any other action returns false, so the platform
        // applies its default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            former.ricercaProdotti(text.getText().toString(), list, dialog);
            InputMethodManager imm = (InputMethodManager) former.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden through the field's window token after the search call.
            imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
            handled = true;
        }
        return handled;
    }
}
