/*
 * Checkbox listener that stores mostra_info_pagamento on the current invoice. It shows infoView
 * and linkedView while that is on and hides both when it is off.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;

public final class PaymentInfoToggleListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceStepFragment fragment;
    final View infoView;
    final View linkedView;

    public PaymentInfoToggleListener(InvoiceStepFragment fragment, View infoView, View linkedView) {
        this.fragment = fragment;
        this.infoView = infoView;
        this.linkedView = linkedView;
    }

    public final void onCheckedChanged(CompoundButton button, boolean showPaymentInfo) {
        NewInvoiceActivity.me.currentInvoice.mostra_info_pagamento = showPaymentInfo;
        byte visibility;
        // 0 is View.VISIBLE and 8 is View.GONE. linkedView then copies infoView's visibility, so
        // the two always match.
        if(showPaymentInfo) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        this.infoView.setVisibility(visibility);
        this.linkedView.setVisibility(this.infoView.getVisibility());
    }
}
