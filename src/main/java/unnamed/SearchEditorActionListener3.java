/*
 * Runs a product search when the keyboard's search action fires in the dialog's text field. The
 * current text goes to ricercaProdotti with the shared products list and dialog, and then the soft
 * keyboard is hidden.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicListDialog;

import java.util.ArrayList;

final class SearchEditorActionListener3 implements TextView.OnEditorActionListener {
    final NewInvoiceActivity activity;
    final EditText text;
    final ArrayList products;
    final FicListDialog dialog;
    final ProductSearchClickListener parent;

    SearchEditorActionListener3(ProductSearchClickListener parent, NewInvoiceActivity activity, EditText text, ArrayList products, FicListDialog dialog) {
        this.parent = parent;
        this.activity = activity;
        this.text = text;
        this.products = products;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 = IME search action
        if (actionId == 3) {
            this.activity.ricercaProdotti(this.text.getText().toString(), this.products, this.dialog);
            ((InputMethodManager)this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.text.getWindowToken(), 0);
            return true;
        } else {
            // Returning false for any other action leaves it to the default handling; returning
            // true above marks the search action as consumed.
            return false;
        }
    }
}
