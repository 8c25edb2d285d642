/*
 * Applies a year chosen in the left menu once the drawer reaches state 1. When menu.year differs
 * from MainActivity.selectedYear, the current screen's tab is reloaded if its menu item has
 * yearRefresh 1, and the selected year is updated either way.
 */
package unnamed;

import com.qualenor.qualenor.LeftMenu;
import com.qualenor.qualenor.MainActivity;

import net.simonvt.menudrawer.MenuDrawer;

public final class LeftMenuDrawerListener implements MenuDrawer.OnDrawerStateChangeListener {
	final LeftMenu menu;
	
	public LeftMenuDrawerListener(LeftMenu menu) {
		super();
		this.menu = menu;
	}
	
	@Override
	public final void onDrawerStateChange(int oldState, int newState) {
		if (newState == 1) {
			if (menu.year != MainActivity.selectedYear) {
				if (MainActivity.currentScreen != null) {
					LeftMenu.LeftMenuItem currentMenuItem = LeftMenu.LeftMenuItem.getByScreen(MainActivity.currentScreen);
					if (currentMenuItem != null && currentMenuItem.yearRefresh == 1) {
						menu.changeTab(currentMenuItem.id);
					}
				}
				MainActivity.selectedYear = menu.year;
			}
		}
	}

	@Override
	public final void onDrawerSlide(float openRatio, int offsetPixels) {
	}
}
