/*
 * Supplies the step fragments and tab titles for the expense form's pager. The page count and
 * position mapping depend on whether the document is an expense and whether articles are shown.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.qualenor.qualenor.NewExpenseActivity;

public final class ExpensePagerAdapter extends FragmentStatePagerAdapter {
	final NewExpenseActivity activity;
	/**
	 * One cached fragment per step: slot 0 general, 1 attachment, 2 articles, 3 payments.
	 */
	public NewExpenseActivity.ExpenseStepFragment[] fragments = new NewExpenseActivity.ExpenseStepFragment[] {
			null, null, null, null
	};

	public ExpensePagerAdapter(NewExpenseActivity act, FragmentManager fm) {
		super(fm);
		activity = act;
	}

	@Override
	public final Fragment getItem(int position) {
		// Without articles, positions above 1 shift by one, so pager position 2 returns slot 3.
		if (!NewExpenseActivity.me.mostraArticoli && position > 1) {
			position += 1;
		}
		// Slot 1 is rebuilt on every call instead of reusing the cached one.
		if (fragments[position] == null || position == 1) {
			fragments[position] = NewExpenseActivity.ExpenseStepFragment.newInstance(position);
		}
		return fragments[position];
	}

	@Override
	public final CharSequence getPageTitle(int position) {
		String title = " ";
		// For non-expense documents every position from 2 up is titled as payments.
		switch (position >= 2 && !activity.currentExpense.isExpense() ? 3 : position) {
			case 0:
				title += "Generale";
				break;
			case 1:
				title += "Allegato";
				break;
			case 2:
				// Without articles, case 2 falls through to the payments title.
				if (activity.mostraArticoli) {
					title += "Articoli (" + activity.currentExpense.lista_articoli.size() + ")";
					break;
				}
			default:
				title += "Pagam. (" + activity.currentExpense.lista_pagamenti.size() + ")";
				break;
		}
		title += " ";
		return title;
	}

	@Override
	public final int getCount() {
		// Example: an expense with articles gives 1 + 3 = 4 pages, without them 3; a non-expense
		// always gives 3.
		int c = 3;
		if (activity.currentExpense.isExpense()) {
			c = 0;
			if (activity.mostraArticoli) {
				c += 1;
			}
			c += 3;
		}

		return c;
	}
}
