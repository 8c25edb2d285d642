/*
 * Holds the checkbox view of a notification row.
 */
package unnamed;

import com.qualenor.qualenor.components.FicCheckBox;

public final class NotificationViewHolder {
    public FicCheckBox checkBox;

    public NotificationViewHolder() {
    }
}
