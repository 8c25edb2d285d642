/*
 * Writes the text of an autocomplete field, after each change, into the named field of a
 * LinkableString, guarded by the field's updating flag.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.models.primitives.LinkableString;

public final class LinkableFieldWatcher implements TextWatcher {
    final FicAutocompleteEditText field;
    final String fieldName;
    final LinkableString item;

    public LinkableFieldWatcher(FicAutocompleteEditText field, LinkableString item, String fieldName) {
        this.field = field;
        this.item = item;
        this.fieldName = fieldName;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable s) {
        // While the flag is set, text changes are not written back. Setting it here keeps changes
        // made during setFieldValueFromString from re-entering this watcher.
        if (!FicAutocompleteEditText.isUpdating(this.field)) {
            FicAutocompleteEditText.setUpdating(this.field, true);
            this.item.setFieldValueFromString(this.fieldName, s.toString());
            // If setFieldValueFromString throws, this line is skipped and the flag stays true, so
            // later edits are ignored.
            FicAutocompleteEditText.setUpdating(this.field, false);
        }
    }
}
