/*
 * On each page change of the expense pager, saves the tab data, records the new tab index and
 * recomputes the total when the reached page maps to logical tab 3 and details are loaded.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.qualenor.qualenor.NewExpenseActivity;

public final class ExpenseTabChangeListener implements ViewPager.OnPageChangeListener {
    final NewExpenseActivity activity;

    public ExpenseTabChangeListener(NewExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // saveTabsData runs while currentTab still holds the previous index.
        this.activity.saveTabsData(false, false);
        this.activity.currentTab = position;
        // Without the items tab, later tabs shift down by one
        int pos = !NewExpenseActivity.me.mostraArticoli && position > 1 ? position + 1 : position;
        if (pos == 3 && this.activity.detailsLoaded) {
            this.activity.showTotal(null);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
