/*
 * Shows layoutRitenuta on NewInvoiceActivity.me while the checkbox is checked and hides it
 * otherwise, then has the activity run updateArticoliApplicaContributiEtc.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;

public final class ApplicaContributiVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceStepFragment fragment;

    public ApplicaContributiVisibilityListener(InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // GONE rather than INVISIBLE, so the hidden layout takes no space.
        NewInvoiceActivity.me.layoutRitenuta.setVisibility(checked?View.VISIBLE:View.GONE);
        NewInvoiceActivity.me.updateArticoliApplicaContributiEtc();
    }
}
