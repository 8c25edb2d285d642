/*
 * Advances the left menu's year by one and refreshes its label. On tablets the selected tab is
 * also reloaded through changeTab.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LeftMenu;

public final class LeftMenuYearListener implements View.OnClickListener {
    final LeftMenu menu;

    public LeftMenuYearListener(LeftMenu menu) {
        this.menu = menu;
    }

    @Override public final void onClick(View v) {
        this.menu.year++;
        this.menu.setYearText();
        if (this.menu.activity.isTablet) {
            this.menu.changeTab(this.menu.selectedTabId);
        }
    }
}
