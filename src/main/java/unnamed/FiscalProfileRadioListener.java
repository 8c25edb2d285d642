/*
 * Calls updateProfiloFiscaleView on its settings fragment whenever the checked radio button in the
 * group changes. The group and the id of the newly checked button are ignored.
 */
package unnamed;

import android.widget.RadioGroup;

import com.qualenor.qualenor.SettingsView;

public final class FiscalProfileRadioListener implements RadioGroup.OnCheckedChangeListener {
    final SettingsView.SettingsFragment fragment;

    public FiscalProfileRadioListener(SettingsView.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        this.fragment.updateProfiloFiscaleView();
    }
}
