/*
 * Clears the product search field when its right-hand drawable is touched, then reruns the search
 * with an empty query into the shared products list. The same field is passed twice: once to the
 * base class that detects the touch, once as the text to clear.
 */
package unnamed;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.RightDrawableOnTouchListener;

import java.util.ArrayList;

final class SearchClearTouchListener extends RightDrawableOnTouchListener {
    final EditText text;
    final NewInvoiceActivity activity;
    final ArrayList products;
    final FicListDialog dialog;
    final ProductSearchClickListener parent;

    SearchClearTouchListener(ProductSearchClickListener parent, TextView view, EditText text, NewInvoiceActivity activity, ArrayList products, FicListDialog dialog) {
        super(view);
        this.parent = parent;
        this.text = text;
        this.activity = activity;
        this.products = products;
        this.dialog = dialog;
    }

    @Override
    public final boolean onDrawableTouch(MotionEvent event) {
        EditText searchText = this.text;
        if (!searchText.getText().toString().isEmpty()) {
            searchText.setText("");
            this.activity.ricercaProdotti("", this.products, this.dialog);
        }

        // Returns true even when the field was already empty, so the touch is consumed either way
        // and no new search runs.
        return true;
    }
}
