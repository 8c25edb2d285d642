/*
 * Watches the receipt number field. Once the text parses as a number, it asks the receipt activity
 * to reload its numberings for that number.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.NewReceiptActivity;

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

        // Expects at least six characters followed by an integer. Other input is ignored.
        final int numero;
        try {
            // Example: "ABCDEF7" gives 7. Text of six characters or fewer, or with non-digits
            // after index 5, returns without reloading.
            numero = Integer.parseInt(s.toString().substring(6));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return;
        }

        NewReceiptActivity.me.reloadNumerazioni(numero);

    }

}
