/*
 * Opens the phone dialer with a supplier's number filled in when clicked. If starting the activity
 * throws, it shows a red toast instead.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.adapters.SuppliersListAdapter;
import com.qualenor.qualenor.models.FicSupplier;
import com.qualenor.qualenor.R;

public final class SupplierPhoneCallListener implements OnClickListener {
    final SuppliersListAdapter adapter;
    final FicSupplier supplier;

    public SupplierPhoneCallListener(SuppliersListAdapter adapter, FicSupplier supplier) {
        this.adapter = adapter;
        this.supplier = supplier;
    }

    public final void onClick(View v) {
        try {
            // DIAL only fills in the dialer and places no call, so no call permission is involved.
            Intent intent = new Intent("android.intent.action.DIAL");
            // The number is URI-encoded for the tel: URI; for example, "+1 555" becomes
            // "%2B1%20555".
            intent.setData(Uri.parse("tel:" + Uri.encode(this.supplier.telefono)));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the dialer starts in its own task.
            intent.setFlags(268435456);
            MainActivity.me.startActivity(intent);
        } catch (Exception ex) {
            MainActivity.me.showToast("Operazione non supportata.", R.drawable.toast_bg_red);
        }
    }
}
