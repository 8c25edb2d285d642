/*
 * Stores the VAT code chosen in a receipt row's spinner on that row's item.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.adapters.CorrItemListAdapter;
import com.qualenor.qualenor.adapters.FicSpinnerAdapter;
import com.qualenor.qualenor.models.FicCorrispettivoItem;
import com.qualenor.qualenor.models.FicIvaValue;

public final class ItemIvaSpinnerListener implements AdapterView.OnItemSelectedListener {
    final CorrItemListAdapter adapter;
    final FicCorrispettivoItem item;
    final FicSpinnerAdapter spinnerAdapter;

    public ItemIvaSpinnerListener(CorrItemListAdapter adapter, FicCorrispettivoItem item, FicSpinnerAdapter spinnerAdapter) {
        this.adapter = adapter;
        this.item = item;
        this.spinnerAdapter = spinnerAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> spinner, View selectedView, int position, long id) {
        try {
            // The spinner position indexes spinnerAdapter, whose items are cast to FicIvaValue;
            // any exception from the lookup or the cast is swallowed, leaving cod_iva at its
            // previous value.
            item.cod_iva = ((FicIvaValue) spinnerAdapter.getItem(position)).getSpinnerValue();
        } catch (Exception e) {
        }
    }

    /**
     * When the selection is cleared, the last stored cod_iva stays in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> view) {
    }
}
