/*
 * Copies each finished edit of a field's text into a LinkableString under the given field name.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.models.primitives.LinkableString;

public final class FieldTextWatcher implements TextWatcher {
    final FicEditText editor;

    final LinkableString linkableField;

    final String fieldName;

    public FieldTextWatcher(FicEditText editText, LinkableString linkableString, String str) {
        this.editor = editText;
        this.linkableField = linkableString;
        this.fieldName = str;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The editor's updating flag blocks re-entry. If storing the value causes this editor's
        // text to be set again, the nested callback sees the flag and skips instead of looping.
        if (!FicEditText.isUpdating(this.editor)) {
            FicEditText.setUpdating(this.editor, true);
            this.linkableField.setFieldValueFromString(this.fieldName, editable.toString());
            FicEditText.setUpdating(this.editor, false);
        }
    }
}
