/*
 * A view holder for a navigation row. It inflates the design_navigation_item layout without
 * attaching it to the parent and makes the whole row clickable through the given listener.
 */
package unnamed;

import android.support.design.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NavigationItemHolder extends BaseViewHolder {
    public NavigationItemHolder(LayoutInflater inflater, ViewGroup parent, View.OnClickListener clickListener) {

        super(inflater.inflate(R.layout.design_navigation_item, parent, false));
        this.itemView.setOnClickListener(clickListener);
    }
}
