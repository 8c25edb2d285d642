/*
 * Text watcher that clears the skip-piva-check flag on NewInvoiceActivity.me, through
 * NewInvoiceActivity.setSkipPivaCheck, after each edit of the watched field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;

public final class FragmentTextWatcher implements TextWatcher {
    final InvoiceStepFragment fragment;

    public FragmentTextWatcher(InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }

    public final void afterTextChanged(Editable editable) {
        // Any edit, even one that restores the earlier text, sets the flag to false.
        NewInvoiceActivity.setSkipPivaCheck(NewInvoiceActivity.me, false);
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
