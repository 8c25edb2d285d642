/*
 * When the tooltip is tapped, moves the first-invoice tip sequence on. It returns the pager to
 * page 0 with animation, shows tip index+1, makes the main layout touchable again through the
 * static activity, and records the "tip_first_invoice_1" preference.
 */
package unnamed;

import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.nhaarman.supertooltips.ToolTipView;

public final class FirstInvoiceTipClickListener implements ToolTipView.OnToolTipViewClickedListener {
    final NewInvoiceActivity activity;
    final int index;

    public FirstInvoiceTipClickListener(NewInvoiceActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onToolTipViewClicked(ToolTipView view) {
        activity.pager.setCurrentItem(0, true);
        activity.showTipNumber(this.index + 1);
        NewInvoiceActivity.me.mainLayout.setTouchable(true);
        FicPreferences.set("tip_first_invoice_1");
    }
}
