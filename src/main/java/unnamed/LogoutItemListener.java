/*
 * Reacts to a choice in the logout dialog opened from the left menu. Only the item with id 1 calls
 * doLogout on the activity; any other item does nothing.
 */
package unnamed;

import com.qualenor.qualenor.LeftMenu;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

public final class LogoutItemListener implements FicNewDialog.OnItemSelectedListener {
    final LeftMenu menu;
    final MainActivity activity;

    public LogoutItemListener(LeftMenu menu, MainActivity activity) {
        this.menu = menu;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        switch (item.getItemId()) {
            case 1:
                this.activity.doLogout();
                break;
        }
    }
}
