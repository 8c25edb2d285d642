/*
 * Keeps the postal-code dropdown in step with the typed text: on each change it queries the shared
 * DatabaseHelper, stores the matches on the activity and passes the same list to the dropdown
 * adapter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.DatabaseHelper;
import com.qualenor.qualenor.NewClientActivity;
import com.qualenor.qualenor.adapters.FicDropdownAdapter;

public final class CapTextWatcher implements TextWatcher {
    final NewClientActivity activity;
    final FicDropdownAdapter adapter;

    public CapTextWatcher(NewClientActivity activity, FicDropdownAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The lookup runs on every keystroke; storing it in activity.caps first lets other
        // activity code read the exact list the adapter shows.
        this.activity.caps = DatabaseHelper.sharedHelper().getCAP(s.toString());
        this.adapter.setItems(this.activity.caps);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
