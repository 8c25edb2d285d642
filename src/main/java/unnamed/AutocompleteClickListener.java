/*
 * Opens the autocomplete field's suggestion dropdown on click, but only when the field already has
 * focus; a click on an unfocused field leaves the dropdown closed.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.qualenor.qualenor.components.FicAutocompleteEditText;

public final class AutocompleteClickListener implements OnClickListener {
    final FicAutocompleteEditText field;

    public AutocompleteClickListener(FicAutocompleteEditText field) {
        this.field = field;
    }

    public final void onClick(View v) {
        if (this.field.isFocused()) {
            this.field.showDropDown();
        }
    }
}
