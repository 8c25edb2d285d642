/*
 * Text watcher that resets the skip-cf-check flag on NewInvoiceActivity.me to false, through
 * NewInvoiceActivity.setSkipCfCheck, after each edit; the other two hooks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;

public final class SecondaryFragmentTextWatcher implements TextWatcher {
    final InvoiceStepFragment fragment;

    public SecondaryFragmentTextWatcher(InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }

    public final void afterTextChanged(Editable editable) {
        // Undoes the true that InvoiceSendDialogListener sets, so after any edit that flag no
        // longer holds.
        NewInvoiceActivity.setSkipCfCheck(NewInvoiceActivity.me, false);
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
