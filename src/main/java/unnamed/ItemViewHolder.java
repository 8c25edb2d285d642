/*
 * Per-row cache of the menu label view, kept as the row's tag by DialogMenuAdapter.
 */
package unnamed;

import android.widget.TextView;

public final class ItemViewHolder {
    TextView label;

    ItemViewHolder() {
    }
}
