/*
 * Text watcher tied to a settings fragment and two edit fields. Only afterTextChanged has a body;
 * it reads the current text of both fields.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.SettingsView;
import com.qualenor.qualenor.components.FicEditText;

public final class TextPairWatcher implements TextWatcher {
    final SettingsView.SettingsFragment fragment;
    final FicEditText firstText;
    final FicEditText secondText;

    public TextPairWatcher(SettingsView.SettingsFragment fragment, FicEditText firstText, FicEditText secondText) {
        this.fragment = fragment;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The per-keystroke callbacks are empty, so work happens only after each edit is complete.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.firstText.getText().toString();
        this.secondText.getText().toString();
    }
}
