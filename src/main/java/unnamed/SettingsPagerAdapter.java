/*
 * Supplies the six pages of the settings pager. Each fragment is created lazily on the first
 * request for its position and is cached in the fragments array, so later requests return the same
 * instance. Page titles and fragment type characters come from arrays indexed by the same
 * position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.SettingsView;

public final class SettingsPagerAdapter extends FragmentPagerAdapter {
    /**
     * The three arrays are parallel: the same index gives a page's fragment, title and type. The
     * page count comes from the length of fragments, so the arrays must stay the same length.
     */
    public SettingsView.SettingsFragment[] fragments = { null, null, null, null, null, null };
    public String[] titles = { "Fatturazione", "Profilo fiscale", "Notifiche app", "Menu", "Conti", "Metodi di pagamento" };
    /**
     * The order is not alphabetical. For example, position 3 gets type 'f' and the title "Menu".
     */
    public char[] fragmentTypes = { 'a', 'b', 'c', 'f', 'd', 'e' };
    final SettingsView view;

    public SettingsPagerAdapter(SettingsView view, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.view = view;
    }

    @Override
    public final Fragment getItem(int position) {
        // Logs "NUOVO" when a fragment is created and "VECCHIO" when a cached one is reused.
        if (this.fragments[position] == null) {
            this.fragments[position] = SettingsView.SettingsFragment.newInstance(position, this.fragmentTypes[position]);
            FLog.i("NUOVO");
        } else {
            FLog.i("VECCHIO");
        }
        return this.fragments[position];
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public final int getCount() {
        return this.fragments.length;
    }
}
