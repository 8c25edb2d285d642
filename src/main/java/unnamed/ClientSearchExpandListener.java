/*
 * Links the client search action view to the keyboard: expanding gives focus to the search field,
 * collapsing redraws the clients list when a search string was recorded and hides the soft
 * keyboard. Both callbacks return true so the menu item is allowed to expand and collapse.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.qualenor.qualenor.ClientsView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.components.FicEditText;

public final class ClientSearchExpandListener implements MenuItemCompat.OnActionExpandListener {
    final MainActivity activity;
    final FicEditText editText;

    public ClientSearchExpandListener(MainActivity mainActivity, FicEditText editText) {
        this.activity = mainActivity;
        this.editText = editText;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        // Focusing the field lets typing start as soon as the search view opens.
        this.editText.requestFocus();
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        if (ClientsView.currentIstance.lastSearchString != null) {
            ClientsView.currentIstance.refreshList();
        }

        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        return true;
    }
}
