/*
 * Stores an ExpenseDownloadRunnable in MainActivity.permissionExecute and then requests storage
 * read and write permissions with code 5345, leaving the download to whatever code handles the
 * permission result.
 */
package unnamed;

import android.support.v4.app.ActivityCompat;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicExpense;

public final class ExpensePermissionRequester implements Runnable {
    final FicRelativeLayout layout;
    final FicExpense expense;
    final FicActivity activity;

    public ExpensePermissionRequester(FicRelativeLayout layout, FicExpense expense, FicActivity activity) {
        this.layout = layout;
        this.expense = expense;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The static slot must be set before the request; it holds one action, so a later request
        // from either requester replaces it.
        MainActivity.permissionExecute = new ExpenseDownloadRunnable(this);
        // Invoice downloads use 5344, so the two kinds of request can be told apart by code.
        ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, 5345);
    }
}
