/*
 * Resets a spinner to its first entry whenever the watched text changes while a shared FicBoolean
 * is true. With it false, edits leave the spinner alone.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.models.FicBoolean;

public final class SpinnerResetWatcher implements TextWatcher {

    final NewInvoiceActivity.InvoiceStepFragment fragment;
    final FicBoolean flag;
    final FicSpinner spinner;

    public SpinnerResetWatcher(final NewInvoiceActivity.InvoiceStepFragment fragment, FicBoolean flag, FicSpinner spinner) {

        this.fragment = fragment;
        this.flag = flag;
        this.spinner = spinner;

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag is read on every change, not once at construction.
        if (flag.getValue()) {
            spinner.setSelection(0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
