/*
 * Sends menu selections from a BottomNavigationView to the values returned by
 * BottomNavigationView.a or b, picking one by whether the item is already the selected one.
 */
package unnamed;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuBuilder$Callback;
import android.view.MenuItem;

public final class BottomNavigationMenuCallback implements MenuBuilder$Callback {
    final BottomNavigationView view;
    public BottomNavigationMenuCallback(BottomNavigationView view) {
        this.view = view;
    }
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The result stays true on the reselect path. Otherwise it is true only when b(view) is
        // non-null and its onNavigationItemSelected returns false; if that call returns true, the
        // result is false.
        boolean b = true;
        if (BottomNavigationView.a(view) != null && menuItem.getItemId() == view.getSelectedItemId()) {
            BottomNavigationView.a(view).onNavigationItemReselected(menuItem);
        } else {
            b = (BottomNavigationView.b(view) == null || BottomNavigationView.b(view).onNavigationItemSelected(menuItem)) ? false : true;
        }
        return b;
    }
    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
