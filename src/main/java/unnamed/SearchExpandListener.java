/*
 * Ties the product search menu item's expand and collapse to the search field. Expanding focuses
 * the field. Collapsing calls refreshList() with no text if a search string was recorded, then
 * hides the keyboard. Both callbacks return true so the menu item goes ahead with the change.
 */
package unnamed;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.ProductsView;
import com.qualenor.qualenor.components.FicEditText;

public final class SearchExpandListener implements MenuItemCompat.OnActionExpandListener
{
    final FicEditText searchText;
    
    public SearchExpandListener(final FicEditText searchText) {
        super();
        this.searchText = searchText;
    }
    
    @Override
    public final boolean onMenuItemActionCollapse(final MenuItem menuItem) {
        // With no recorded search the list is left as it is, which avoids an extra reload.
        if (ProductsView.currentIstance.lastSearchString != null) {
            ProductsView.currentIstance.refreshList();
        }
        ((InputMethodManager)MainActivity.me.getSystemService("input_method")).hideSoftInputFromWindow(this.searchText.getWindowToken(), 0);
        return true;
    }
    
    @Override
    public final boolean onMenuItemActionExpand(final MenuItem menuItem) {
        this.searchText.requestFocus();
        return true;
    }
}
