/*
 * Handles the ddt checkbox. It writes the flag into the current invoice and shows both summary
 * views when either of two given checkboxes is checked. It then redraws the items list and shows
 * the three DDT layouts only while ddt is on. The summary views and the DDT layouts are decided
 * separately, so the summaries stay visible after ddt is turned off if the other checkbox is still
 * checked.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;
import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.components.FicCheckBox;

public final class DdtToggleListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceStepFragment fragment;
    final View summaryView;
    final FicCheckBox firstCheckBox;
    final FicCheckBox secondCheckBox;
    final View summaryAltView;
    final RelativeLayout ddtLayoutA;
    final RelativeLayout ddtLayoutB;
    final RelativeLayout ddtLayoutC;

    public DdtToggleListener(InvoiceStepFragment fragment, View summaryView, FicCheckBox firstCheckBox, FicCheckBox secondCheckBox, View summaryAltView, RelativeLayout ddtLayoutA, RelativeLayout ddtLayoutB, RelativeLayout ddtLayoutC) {
        this.fragment = fragment;
        this.summaryView = summaryView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.summaryAltView = summaryAltView;
        this.ddtLayoutA = ddtLayoutA;
        this.ddtLayoutB = ddtLayoutB;
        this.ddtLayoutC = ddtLayoutC;
    }

    public final void onCheckedChanged(CompoundButton button, boolean ddt) {
        NewInvoiceActivity.me.currentInvoice.ddt = ddt;
        int summaryVisibility;
        // 8 is View.GONE and 0 is View.VISIBLE. The summaries hide only when both boxes are
        // unchecked; for example, first unchecked and second checked gives 0.
        if(!this.firstCheckBox.isChecked() && !this.secondCheckBox.isChecked()) {
            summaryVisibility = 8;
        } else {
            summaryVisibility = 0;
        }

        this.summaryView.setVisibility(summaryVisibility);
        // Copied from summaryView so the two summary views always match.
        this.summaryAltView.setVisibility(this.summaryView.getVisibility());
        ((InvoiceItemListAdapter)NewInvoiceActivity.me.articoliListView.getAdapter()).notifyDataSetChanged();
        int ddtVisibility;
        if(ddt) {
            ddtVisibility = 0;
        } else {
            ddtVisibility = 8;
        }

        this.ddtLayoutA.setVisibility(ddtVisibility);
        // Each layout repeats the same ddt test and reuses the two locals, so all three layouts
        // end up with the same visibility.
        summaryVisibility = ddt?0:8;
        this.ddtLayoutB.setVisibility(summaryVisibility);
        ddtVisibility = ddt?0:8;
        this.ddtLayoutC.setVisibility(ddtVisibility);
    }
}
