/*
 * Stores an InvoiceDownloadRunnable in MainActivity.permissionExecute and then requests storage
 * read and write permissions with code 5344, leaving the download to whatever code handles the
 * permission result.
 */
package unnamed;

import android.support.v4.app.ActivityCompat;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicInvoice;

public final class InvoicePermissionRequester implements Runnable {
    final FicRelativeLayout layout;
    final FicInvoice invoice;
    final boolean withCad;
    final FicActivity activity;

    public InvoicePermissionRequester(FicRelativeLayout layout, FicInvoice invoice, boolean withCad, FicActivity activity) {
        this.layout = layout;
        this.invoice = invoice;
        this.withCad = withCad;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Set before the request; the slot holds one action, so a later request from either
        // requester replaces this one.
        MainActivity.permissionExecute = new InvoiceDownloadRunnable(this);
        // Expense downloads use 5345, so results can be matched to the right kind of request.
        ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, 5344);
    }
}
