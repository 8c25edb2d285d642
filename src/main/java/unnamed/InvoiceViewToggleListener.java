/*
 * Shows or hides the rivalsa and cassa layouts of the invoice activity together from one switch,
 * then calls updateArticoliApplicaContributiEtc.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.qualenor.qualenor.NewInvoiceActivity;

public final class InvoiceViewToggleListener implements CompoundButton.OnCheckedChangeListener {

    final NewInvoiceActivity.InvoiceStepFragment fragment;

    public InvoiceViewToggleListener(final NewInvoiceActivity.InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        NewInvoiceActivity.me.layoutRivalsa.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        NewInvoiceActivity.me.layoutCassa.setVisibility(isChecked ? View.VISIBLE : View.GONE);

        // Called on both checking and unchecking, always after both layouts have changed
        // visibility.
        NewInvoiceActivity.me.updateArticoliApplicaContributiEtc();

    }
}
