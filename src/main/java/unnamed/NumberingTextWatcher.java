/*
 * After each edit, parses the text after its first six characters as an integer. On success it
 * asks NewInvoiceActivity.me to reloadNumerazioni with that number and true.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;

public final class NumberingTextWatcher implements TextWatcher {
    final InvoiceStepFragment fragment;

    public NumberingTextWatcher(InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }

    public final void afterTextChanged(Editable editable) {
        // The first six characters are skipped and the rest must be an integer. Shorter text
        // and non-digits are ignored.
        int number;
        try {
            // For example, "ABCDEF42" gives 42, and "ABCDEF-3" gives -3. "ABCDEF" leaves an empty
            // string, which throws NumberFormatException, so nothing reloads.
            number = Integer.parseInt(editable.toString().substring(6));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return;
        }
        // Reached only after a successful parse, so reloadNumerazioni only ever gets a whole
        // integer.
        NewInvoiceActivity.me.reloadNumerazioni(number, true);
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
