/*
 * Shows or hides a left-menu entry from a checkbox and stores the choice as a preference keyed
 * hide_ plus the item's name. Checking the box resets that key and unchecking it sets the key.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.LeftMenu.LeftMenuItem;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.adapters.LeftMenuItemListAdapter;

public final class LeftMenuItemCheckedListener implements OnCheckedChangeListener {
    final LeftMenuItemListAdapter adapter;
    final LeftMenuItem item;

    public LeftMenuItemCheckedListener(LeftMenuItemListAdapter adapter, LeftMenuItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The entry is looked up by the item's id inside the left menu. GONE also removes the
        // space the entry took up.
        MainActivity.me.leftMenu.findViewById(this.item.id).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        this.item.show = isChecked;
        if (isChecked) {
            // For an item named X the key is hide_X, so each item keeps its own flag.
            FicPreferences.reset("hide_" + this.item.name());
        } else {
            FicPreferences.set("hide_" + this.item.name());
        }
    }
}
