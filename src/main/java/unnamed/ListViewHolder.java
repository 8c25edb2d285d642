/*
 * View holder that adds nothing to BaseViewHolder beyond passing the row view on.
 */
package unnamed;

import android.view.View;

public final class ListViewHolder extends BaseViewHolder {
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
