/*
 * Copies a receipt row's category text into its item after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.adapters.CorrItemListAdapter;
import com.qualenor.qualenor.models.FicCorrispettivoItem;

public final class ItemCategoryWatcher implements TextWatcher {
    final CorrItemListAdapter adapter;
    final FicCorrispettivoItem item;

    public ItemCategoryWatcher(CorrItemListAdapter adapter, FicCorrispettivoItem item) {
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
        // Runs after each change, so item.categoria holds the field's whole current text,
        // including when the field is cleared.
        item.categoria = s.toString();
    }
}
