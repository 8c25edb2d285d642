/*
 * Passes a receipt row's price text to its item after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.adapters.CorrItemListAdapter;
import com.qualenor.qualenor.models.FicCorrispettivoItem;

public final class ItemPriceWatcher implements TextWatcher {
    final CorrItemListAdapter adapter;
    final FicCorrispettivoItem item;

    public ItemPriceWatcher(CorrItemListAdapter adapter, FicCorrispettivoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The raw text, which may be empty or only partly typed, goes straight to setFromPrezzo;
        // nothing is checked or parsed here.
        item.setFromPrezzo(s.toString());
    }
}
