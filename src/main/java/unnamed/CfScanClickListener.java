/*
 * Click listener that runs cfScan on the new-client screen.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewClientActivity;

public final class CfScanClickListener implements View.OnClickListener {
    final NewClientActivity activity;

    public CfScanClickListener(NewClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Goes through the static NewClientActivity.me, not the stored activity field.
        NewClientActivity.me.cfScan();
    }
}
