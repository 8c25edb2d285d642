/*
 * Sets the current receipt's tipo from the radio group: "ricevute" for ricevuteRadio, "scontrini"
 * for any other id. It then calls setNextProtocollo once the new tipo is stored.
 */
package unnamed;

import android.widget.RadioGroup;

import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.R;

public final class ReceiptTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    final NewReceiptActivity activity;

    public ReceiptTypeChangeListener(final NewReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        NewReceiptActivity.currentReceipt.tipo = (checkedId == R.id.ricevuteRadio) ? "ricevute" : "scontrini";
        activity.setNextProtocollo();
    }
}
