/*
 * Watches the invoice number field. Once the text parses as a number, it asks the invoice activity
 * to reload its numberings for that number, except for DDT documents.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.models.FicInvoice;

public final class InvoiceNumerationWatcher implements TextWatcher {

    final NewInvoiceActivity.InvoiceStepFragment fragment;

    public InvoiceNumerationWatcher(final NewInvoiceActivity.InvoiceStepFragment fragment) {
        this.fragment = fragment;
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
            // Example: "ABCDEF42" gives substring "42" and numero 42. Exactly six characters gives
            // an empty string and a NumberFormatException, and fewer gives an index error. Both
            // cases return quietly.
            numero = Integer.parseInt(s.toString().substring(6));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return;
        }

        // DDT documents never trigger a reload, whatever number is typed.
        if (NewInvoiceActivity.me.currentInvoice.tipo_documento != FicInvoice.FicInvoiceType.DDT) {
            NewInvoiceActivity.me.reloadNumerazioni(numero, false);
        }
    }

}
