/*
 * Provides the three tabs of the deadlines pager. Each page is a ScadenzeFragment built for its
 * index, logged when it is created and stored in the fragments array. Each tab has a fixed title.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.ScadenzeView;
import com.qualenor.qualenor.ScadenzeView.ScadenzeFragment;

public final class ScadenzePagerAdapter extends FragmentPagerAdapter
{
    public Fragment[] fragments;
    final ScadenzeView scadenzeView;
    
    public ScadenzePagerAdapter(final ScadenzeView scadenzeView, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new Fragment[] { null, null, null };
        this.scadenzeView = scadenzeView;
    }
    
    @Override
    public final int getCount() {
        return 3;
    }
    
    @Override
    public final Fragment getItem(final int n) {
        FLog.i("Scadenze: Richiesta la tab " + n);
        // FragmentPagerAdapter calls getItem only when it has no fragment for that position, and
        // the entry is then replaced.
        return this.fragments[n] = ScadenzeFragment.newInstance(n);
    }
    
    @Override
    public final CharSequence getPageTitle(final int n) {
        if (n == 0) {
            return "Crediti";
        }
        if (n == 1) {
            return "Debiti";
        }
        // Any index other than 0 or 1 gets this third title.
        return "Tasse e altro";
    }
}
