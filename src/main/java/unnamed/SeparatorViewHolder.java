/*
 * Wraps a separator row inflated from the design support library's navigation separator layout,
 * using the parent for layout parameters without attaching to it.
 */
package unnamed;

import android.support.design.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SeparatorViewHolder extends BaseViewHolder {
    public SeparatorViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.design_navigation_item_separator, parent, false));
    }
}
