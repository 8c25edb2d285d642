/*
 * Handles touches on the right drawable of the product search field. A non-empty field is cleared
 * and the product search is rerun with an empty query into the shared list; an empty field
 * triggers no search.
 */
package unnamed;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.RightDrawableOnTouchListener;

import java.util.ArrayList;

final class ProductSearchClearTouchListener extends RightDrawableOnTouchListener {
    ExpenseItemProductPickClickListener owner;
    EditText text;
    NewExpenseActivity former;
    ArrayList list;
    FicListDialog dialog;

    ProductSearchClearTouchListener(ExpenseItemProductPickClickListener owner, TextView view, EditText text, NewExpenseActivity former, ArrayList list, FicListDialog dialog) {
        // The same EditText serves both as the view whose drawable is watched and as the text that
        // gets cleared.
        super(view);
        this.owner = owner;
        this.text = text;
        this.former = former;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final boolean onDrawableTouch(MotionEvent event) {
        if (!text.getText().toString().isEmpty()) {
            text.setText("");
            former.ricercaProdotti("", list, dialog);
        }
        // Returning true in both cases consumes the touch.
        return true;
    }
}
