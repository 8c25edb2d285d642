/*
 * Supplies one page per month name for the receipts pager, each a CorrispettiviFragment for that
 * month index. The last fragment made for each index is kept in the public fragments array.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.qualenor.qualenor.ReceiptsView;
import com.qualenor.qualenor.CorrispettiviFragment;

public final class ReceiptsPagerAdapter extends FragmentStatePagerAdapter
{
    public Fragment[] fragments;
    final ReceiptsView receiptsView;
    
    public ReceiptsPagerAdapter(final ReceiptsView receiptsView, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new Fragment[] { null, null, null, null, null, null, null, null, null, null, null, null };
        this.receiptsView = receiptsView;
    }
    
    @Override
    public final int getCount() {
        return ReceiptsView.getMonthNames().length;
    }
    
    @Override
    public final Fragment getItem(final int n) {
        // FragmentStatePagerAdapter calls getItem whenever it needs a new fragment, so the stored
        // entry is overwritten each time a page is recreated.
        return this.fragments[n] = CorrispettiviFragment.newInstance(n);
    }
    
    @Override
    public final CharSequence getPageTitle(final int n) {
        // The title is the first three characters of the month name at that index.
        return ReceiptsView.getMonthNames()[n % ReceiptsView.getMonthNames().length].substring(0, 3);
    }
}
