package unnamed;

import android.view.View;

import com.qualenor.qualenor.SettingsView;

/**
 * Click listener that calls saveView3 on the static SettingsView.currentIstance. The fragment
 * passed to the constructor is stored, but the save goes through the static instance.
 */
public final class SaveView3ClickListener implements View.OnClickListener {
    final SettingsView.SettingsFragment fragment;

    public SaveView3ClickListener(SettingsView.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsView.currentIstance.saveView3();
    }
}
