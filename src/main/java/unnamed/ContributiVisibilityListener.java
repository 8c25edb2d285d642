/*
 * Shows layoutPrevidenziale on NewInvoiceActivity.me while the checkbox is checked and sets it
 * GONE otherwise, then has the activity run updateArticoliApplicaContributiEtc.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;

public final class ContributiVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceStepFragment fragment;

    public ContributiVisibilityListener(InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        NewInvoiceActivity.me.layoutPrevidenziale.setVisibility(checked?View.VISIBLE:View.GONE);
        NewInvoiceActivity.me.updateArticoliApplicaContributiEtc();
    }
}
