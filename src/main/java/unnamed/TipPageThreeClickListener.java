/*
 * When the tooltip is tapped, switches the invoice pager to page 3 without animation, then shows
 * tip index+1, so the next tip appears after the page change.
 */
package unnamed;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.nhaarman.supertooltips.ToolTipView;

public final class TipPageThreeClickListener implements ToolTipView.OnToolTipViewClickedListener {
    final NewInvoiceActivity activity;
    final int index;

    public TipPageThreeClickListener(NewInvoiceActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onToolTipViewClicked(ToolTipView toolTipView) {
        activity.pager.setCurrentItem(3, false);
        activity.showTipNumber(this.index + 1);
    }
}
