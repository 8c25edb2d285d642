/*
 * Handles the ftacc checkbox. It stores the flag on the current invoice and makes both summary
 * views visible when either of two given checkboxes is checked. It shows ftaccLayout only while
 * ftacc is on, so the summaries can stay visible with ftacc off.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;
import com.qualenor.qualenor.components.FicCheckBox;

public final class FtaccToggleListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceStepFragment fragment;
    final View summaryView;
    final FicCheckBox firstCheckBox;
    final FicCheckBox secondCheckBox;
    final View summaryAltView;
    final RelativeLayout ftaccLayout;

    public FtaccToggleListener(InvoiceStepFragment fragment, View summaryView, FicCheckBox firstCheckBox, FicCheckBox secondCheckBox, View summaryAltView, RelativeLayout ftaccLayout) {
        this.fragment = fragment;
        this.summaryView = summaryView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.summaryAltView = summaryAltView;
        this.ftaccLayout = ftaccLayout;
    }

    public final void onCheckedChanged(CompoundButton button, boolean ftacc) {
        NewInvoiceActivity.me.currentInvoice.ftacc = ftacc;
        int visibility;
        // 8 is View.GONE and 0 is View.VISIBLE; for example, both boxes unchecked gives 8 and
        // hides both summaries.
        if(!this.firstCheckBox.isChecked() && !this.secondCheckBox.isChecked()) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        this.summaryView.setVisibility(visibility);
        // Mirrors summaryView so the pair always match.
        this.summaryAltView.setVisibility(this.summaryView.getVisibility());
        // The same local is reused for the layout once the summaries are set.
        visibility = ftacc?0:8;
        this.ftaccLayout.setVisibility(visibility);
    }
}
