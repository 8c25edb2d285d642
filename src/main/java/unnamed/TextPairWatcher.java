package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualenor.qualenor.SettingsView;
import com.qualenor.qualenor.components.FicEditText;

/**
 * Text watcher bound to a pair of FicEditText fields of one settings fragment. beforeTextChanged
 * and onTextChanged are empty, so any handling goes in afterTextChanged.
 */
public final class TextPairWatcher implements TextWatcher {
    final SettingsView.SettingsFragment fragment;
    final FicEditText firstText;
    final FicEditText secondText;

    public TextPairWatcher(SettingsView.SettingsFragment paramSettingsFragment, FicEditText paramFicEditText1, FicEditText paramFicEditText2) {
        this.fragment = paramSettingsFragment;
        this.firstText = paramFicEditText1;
        this.secondText = paramFicEditText2;
    }

    @Override
    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public final void afterTextChanged(Editable paramEditable) {
        this.firstText.getText().toString();
        this.secondText.getText().toString();
    }
}
