/*
 * When the tooltip is tapped, switches the invoice pager to page 1 without animation, then shows
 * tip index+1, so the next tip appears after the page change.
 */
package unnamed;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.nhaarman.supertooltips.ToolTipView;

public final class TipPageOneClickListener implements ToolTipView.OnToolTipViewClickedListener {
    final NewInvoiceActivity activity;
    final int index;

    public TipPageOneClickListener(NewInvoiceActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onToolTipViewClicked(ToolTipView toolTipView) {
        activity.pager.setCurrentItem(1, false);
        activity.showTipNumber(this.index + 1);
    }
}
