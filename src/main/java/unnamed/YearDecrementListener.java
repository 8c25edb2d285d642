/*
 * Moves the left menu's year back by one and updates its label; only on tablets is the selected
 * tab reloaded at once.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LeftMenu;

public final class YearDecrementListener implements View.OnClickListener {
	final LeftMenu menu;
	
	public YearDecrementListener(LeftMenu menu) {
		super();
		this.menu = menu;
	}
	
	@Override
	public final void onClick(View view) {
		menu.year--;
		menu.setYearText();
		if (menu.activity.isTablet) {
			menu.changeTab(menu.selectedTabId);
		}
	}
}
