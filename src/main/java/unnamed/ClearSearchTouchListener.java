/*
 * Handles touches on the right-hand drawable of the search box in the client picker dialog. It
 * empties the box and reloads the client list with an empty query, filling the same clients list
 * and dialog the picker set up.
 */
package unnamed;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.RightDrawableOnTouchListener;

import java.util.ArrayList;

final class ClearSearchTouchListener extends RightDrawableOnTouchListener {

    final ClientPickerClickListener parent;
    final EditText editText;
    final ArrayList clients;
    final FicListDialog dialog;


    ClearSearchTouchListener(ClientPickerClickListener parent, TextView view, EditText editText, ArrayList clients, FicListDialog dialog) {
        super(view);

        this.parent = parent;
        this.editText = editText;
        this.clients = clients;
        this.dialog = dialog;

    }


    @Override
    public final boolean onDrawableTouch(final MotionEvent event) {

        // Acts only when there is text, so tapping the icon on an empty box starts no search; the
        // touch is consumed either way.
        if (!editText.getText().toString().isEmpty()) {
            editText.setText("");
            NewInvoiceActivity.me.ricercaClienti("", clients, dialog);
        }

        return true;

    }
}
