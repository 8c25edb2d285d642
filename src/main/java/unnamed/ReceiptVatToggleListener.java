/*
 * Stores the switch state in importi_ivati on the current receipt, then calls notifyListUpdated,
 * so the activity sees the new value when it updates.
 */
package unnamed;

import android.widget.CompoundButton;

import com.qualenor.qualenor.NewReceiptActivity;

public final class ReceiptVatToggleListener implements CompoundButton.OnCheckedChangeListener {

    final NewReceiptActivity activity;

    public ReceiptVatToggleListener(final NewReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NewReceiptActivity.currentReceipt.importi_ivati = isChecked;
        activity.notifyListUpdated();
    }
}
