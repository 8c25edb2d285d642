/*
 * Calls updateProfiloFiscaleView on the settings fragment it was built with every time the watched
 * compound button changes state. The button and the new checked value are ignored, so checking and
 * unchecking both trigger the same refresh.
 */
package unnamed;

import android.widget.CompoundButton;

import com.qualenor.qualenor.SettingsView;

public final class FiscalProfileCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsView.SettingsFragment fragment;

    public FiscalProfileCheckedListener(SettingsView.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.fragment.updateProfiloFiscaleView();
    }
}
