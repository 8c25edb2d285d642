/*
 * Refreshes a CAP dropdown as the user types. Each text change queries DatabaseHelper.getCAP with
 * the whole current text, stores the result in the shared NewInvoiceActivity.me.capList, and hands
 * the same list to the adapter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.DatabaseHelper;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.adapters.FicDropdownAdapter;

public final class CapSearchWatcher implements TextWatcher {

    final NewInvoiceActivity.InvoiceStepFragment fragment;
    final FicDropdownAdapter adapter;

    public CapSearchWatcher(final NewInvoiceActivity.InvoiceStepFragment fragment, FicDropdownAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, deletions included. The result replaces capList on the
        // activity, so other code reading that field sees the same items as the dropdown.
        NewInvoiceActivity.me.capList = DatabaseHelper.sharedHelper().getCAP(s.toString());
        adapter.setItems(NewInvoiceActivity.me.capList);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
