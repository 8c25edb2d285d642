package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.NewReceiptActivity;

/**
 * Reloads receipt numberings whenever the number field changes.
 */
public final class ReceiptNumerationWatcher implements TextWatcher {


    final NewReceiptActivity activity;

    public ReceiptNumerationWatcher(final NewReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {

        // Expects at least six characters followed by an integer. Otherwise substring or parseInt
        // throws.
        String numero = s.toString().substring(6);

        NewReceiptActivity.me.reloadNumerazioni(Integer.parseInt(numero));

    }

}
