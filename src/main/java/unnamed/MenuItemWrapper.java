/*
 * Holds a support-library menu item together with a checked flag, as an EmptyCallback.
 */
package unnamed;

import android.support.v7.view.menu.MenuItemImpl;

public final class MenuItemWrapper implements EmptyCallback {
    public final MenuItemImpl item;
    boolean checked;

    MenuItemWrapper(MenuItemImpl item) {
        this.item = item;
    }
}
