/*
 * Supplies a fixed two-page pager for ClientsView, titled "Clienti" and "Fornitori", with each
 * page a ClientsFragment created from its index.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.qualenor.qualenor.ClientsView;
import com.qualenor.qualenor.ClientsView$ClientsFragment;

public final class ClientsPagerAdapter extends FragmentPagerAdapter {
    final ClientsView clientsView;

    public ClientsPagerAdapter(ClientsView clientsView, FragmentManager fm) {
        super(fm);
        this.clientsView = clientsView;
    }

    @Override
    public final Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only for an index that has no fragment yet; the index
        // goes straight to newInstance.
        return ClientsView$ClientsFragment.newInstance(i);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Any position other than 0, not only 1, gets the suppliers title.
        if (position == 0) {
            return "Clienti";
        } else {
            return "Fornitori";
        }
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
