/*
 * Inflates the design library's navigation subheader layout and wraps it in a BaseViewHolder.
 */
package unnamed;

import android.support.design.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SubheaderViewHolder extends BaseViewHolder {
    public SubheaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent supplies layout parameters but the view is not added to
        // it here.
        super(inflater.inflate(R.layout.design_navigation_item_subheader, parent, false));
    }
}
