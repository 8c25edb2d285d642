/*
 * Stores a notification checkbox's state into the abilitate flag of the adapter item at a fixed
 * position; nothing is sent or saved here.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.qualenor.qualenor.adapters.NotificationListAdapter;
import com.qualenor.qualenor.models.FicNotification;

public final class NotificationCheckedListener implements OnCheckedChangeListener {
    final NotificationListAdapter adapter;
    /**
     * The position is captured when the listener is built. If the adapter's data shifts, the flag
     * is written to whatever item now sits there.
     */
    final int position;

    public NotificationCheckedListener(NotificationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((FicNotification) this.adapter.getItem(this.position)).abilitate = isChecked;
    }
}
