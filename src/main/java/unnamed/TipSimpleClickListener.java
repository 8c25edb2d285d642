/*
 * Advances the tip sequence by one, showing tip index+1 when the tooltip is tapped, with no page
 * switch or other state change.
 */
package unnamed;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.nhaarman.supertooltips.ToolTipView;

public final class TipSimpleClickListener implements ToolTipView.OnToolTipViewClickedListener {
    final NewInvoiceActivity activity;
    final int index;

    public TipSimpleClickListener(NewInvoiceActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onToolTipViewClicked(ToolTipView toolTipView) {
        activity.showTipNumber(this.index + 1);
    }
}
