/*
 * Supplies the month pages of the invoices view: the page count and titles come from
 * InvoicesView.getMonthNames, and each page is a new InvoicesFragment for its position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.qualenor.qualenor.InvoicesView;
import com.qualenor.qualenor.InvoicesView.InvoicesFragment;

public final class InvoicesPagerAdapter extends FragmentStatePagerAdapter {
	final InvoicesView view;

	public InvoicesPagerAdapter(InvoicesView view, FragmentManager fm) {
		super(fm);
		this.view = view;
	}

	/**
	 * Holds the last fragment created for each position; getItem writes here, so a position must
	 * stay below the array's 14 slots.
	 */
	public Fragment[] fragments = {null, null, null, null, null, null, null, null, null, null, null, null, null, null};

	@Override
	public final Fragment getItem(int position) {
		InvoicesFragment instance = InvoicesFragment.newInstance(position);
		fragments[position] = instance;
		return fragments[position];
	}


	@Override
	public final CharSequence getPageTitle(int position) {
		// Every title other than the first and last needs at least three characters for the
		// substring below.
		String myTitle = InvoicesView.getMonthNames()[position % InvoicesView.getMonthNames().length];
		// First and last tab show the full title, the others an abbreviation
		return (position == 0 || position == 13) ? myTitle : myTitle.substring(0, 3);
	}

	@Override
	public final int getCount() {
		return InvoicesView.getMonthNames().length;
	}        
}
