/*
 * Reports to accessibility services whether a navigation menu item is checkable, taking the flag
 * from the item view.
 */
package unnamed;

import android.support.design.internal.NavigationMenuItemView;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

public final class MenuItemAccessibilityDelegate extends AccessibilityDelegateCompat {
	final NavigationMenuItemView menuItemView;
	
	public MenuItemAccessibilityDelegate(NavigationMenuItemView menuItemView) {
		super();
		this.menuItemView = menuItemView;
	}
	
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The default node info is filled first, so the checkable flag set next is not
        // overwritten.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(menuItemView.mCheckable);
    }
}
