/*
 * Reacts to a due date picked in a tranche's date field by moving its terms spinner to position
 * 11. TrancheTermSelectedListener skips recomputing the due date for that position, so the picked
 * date is not replaced.
 */
package unnamed;

import com.qualenor.qualenor.adapters.InvoiceTrancheListAdapter;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicEditText$DatePickerListener;
import com.qualenor.qualenor.components.FicSpinner;

import java.util.Date;

public final class TrancheDatePickedListener extends FicEditText$DatePickerListener {
    final InvoiceTrancheListAdapter adapter;
    final FicSpinner spinner;

    public TrancheDatePickedListener(InvoiceTrancheListAdapter adapter, FicEditText picker, FicSpinner spinner) {
        super(picker);
        this.adapter = adapter;
        this.spinner = spinner;
    }

    @Override
    public final void onDataPicked(Date d) {
        // a manually picked date switches the terms spinner to its custom entry
        this.spinner.setSelection(11);
    }
}
