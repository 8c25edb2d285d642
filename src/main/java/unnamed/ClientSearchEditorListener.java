/*
 * Runs a client search when the keyboard's search action fires in the picker dialog. It passes the
 * typed text to ricercaClienti with the shared list and dialog, then hides the soft keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicListDialog;

import java.util.ArrayList;

final class ClientSearchEditorListener implements TextView.OnEditorActionListener {

    final ClientPickerClickListener parent;
    final EditText editText;
    final ArrayList clients;
    final FicListDialog dialog;

    ClientSearchEditorListener(ClientPickerClickListener parent, EditText editText, ArrayList clients, FicListDialog dialog) {

        this.parent = parent;
        this.editText = editText;
        this.clients = clients;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Stays false for every other action, so the system applies its default handling.
        boolean isHandled = false;

        // 3 is the IME "search" action
        if (actionId != 3) {

        } else {
            // Results fill the same clients list the dialog's adapter shows. "input_method" is the
            // service name that returns the InputMethodManager.
            NewInvoiceActivity.me.ricercaClienti(editText.getText().toString(), clients, dialog);
            ((InputMethodManager) NewInvoiceActivity.me.getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            isHandled = true;
        }

        return isHandled;
    }
}
