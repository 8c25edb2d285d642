/*
 * Pages the ExpensesView with one ExpensesFragment for each entry of ExpensesView.getMonthNames(),
 * and keeps the fragment most recently created for each index in the public fragments array so
 * other code can reach it.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.qualenor.qualenor.ExpensesView;

public final class ExpensesPagerAdapter extends FragmentStatePagerAdapter
{
    final ExpensesView expensesView;
    public Fragment[] fragments;

    public ExpensesPagerAdapter(ExpensesView expensesView, FragmentManager fm) {
        super(fm);
        this.expensesView = expensesView;
        // Fourteen slots; getItem writes by index, so getCount must not exceed 14.
        fragments = new Fragment[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null };
    }

    @Override
    public final Fragment getItem(int i)
    {
        // FragmentStatePagerAdapter can call this again for an index whose fragment it dropped,
        // and the slot then holds the new instance.
        fragments[i] = ExpensesView.ExpensesFragment.newInstance(i);
        return fragments[i];
    }

    @Override
    public final CharSequence getPageTitle(int position)
    {
        // The modulo keeps the lookup inside the names array for any position.
        String mese = ExpensesView.getMonthNames()[position % ExpensesView.getMonthNames().length];
        // Positions 0 and 13 keep the full name; others show only the first three characters, so
        // each of those names must have at least three.
        if (position == 0 || position == 13)
            return mese;
        else
            return mese.substring(0, 3);
    }

    @Override
    public final int getCount() {
        return ExpensesView.getMonthNames().length;
    }
}
