/*
 * Applies a currency picked in a spinner to the current invoice. It looks up the currency by code
 * in Fic.me.listaValute and shows its value string in the exchange-rate field. That field is
 * enabled for every code except EUR, and the currency is then passed to setCurrency.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.models.FicCurrency;

public final class CurrencySelectionListener implements AdapterView.OnItemSelectedListener {

    final NewInvoiceActivity.InvoiceStepFragment fragment;
    final String[] currencies;

    public CurrencySelectionListener(final NewInvoiceActivity.InvoiceStepFragment fragment, String[] currencies) {

        this.fragment = fragment;
        this.currencies = currencies;

    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // position indexes currencies directly, so the array must be in the same order as the
        // spinner's entries.
        NewInvoiceActivity.me.currentInvoice.valuta = FicCurrency.getCurrencyFromCod(Fic.me.listaValute, currencies[position]);

        TextView tv = (TextView) fragment.rootView.findViewById(R.id.newInvoiceValutaCambio);
        tv.setText(NewInvoiceActivity.me.currentInvoice.valuta.getValueString());

        // the exchange rate cannot be edited for euro
        if (currencies[position].compareToIgnoreCase("EUR") == 0) tv.setEnabled(false);
        else tv.setEnabled(true);

        // This runs after the field update, so setCurrency sees valuta already stored on
        // currentInvoice.
        NewInvoiceActivity.me.setCurrency(NewInvoiceActivity.me.currentInvoice.valuta);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
