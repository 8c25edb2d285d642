/*
 * Runs a navigation item's action when its view is clicked. Presenter updates are suspended during
 * the action, and the menu view is refreshed afterwards.
 */
package unnamed;

import android.support.design.internal.NavigationMenuItemView;
import android.support.design.internal.NavigationMenuPresenter;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.View;

/** Listener for item click events */
public final class NavigationItemClickListener implements View.OnClickListener {
    final NavigationMenuPresenter presenter;

    public NavigationItemClickListener(NavigationMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        // The cast means this listener may only be attached to NavigationMenuItemView instances;
        // any other view throws ClassCastException.
        NavigationMenuItemView itemView = (NavigationMenuItemView) v;
        presenter.setUpdateSuspended(true);
        MenuItemImpl item = itemView.getItemData();
        boolean result = presenter.b.performItemAction(item, presenter, 0);
        // presenter.c.a receives the item only when it is non-null, checkable, and
        // performItemAction returned true.
        if (item != null && item.isCheckable() && result) {
            presenter.c.a(item);
        }
        presenter.setUpdateSuspended(false);
        presenter.updateMenuView(false);
    }
}
