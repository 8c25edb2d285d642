package unnamed;

import android.view.View;

import com.qualenor.qualenor.SettingsView;

public final class SaveView2ClickListener implements View.OnClickListener {
    final SettingsView.SettingsFragment fragment;

    public SaveView2ClickListener(SettingsView.SettingsFragment paramSettingsFragment) {
        this.fragment = paramSettingsFragment;
    }

    @Override
    public final void onClick(View paramView) {
        // Saves through the static SettingsView.currentIstance, so it acts on whichever
        // SettingsView last set that field.
        SettingsView.currentIstance.saveView2();
    }
}
