/*
 * Deferred action stored by ExpensePermissionRequester: when run, it downloads the requester's
 * expense using the requester's layout.
 */
package unnamed;

import com.qualenor.qualenor.FicDownloader;

final class ExpenseDownloadRunnable implements Runnable {
    final ExpensePermissionRequester requester;

    ExpenseDownloadRunnable(ExpensePermissionRequester requester) {
        this.requester = requester;
    }

    @Override
    public final void run() {
        FicDownloader.downloadAcquisto(requester.layout, requester.expense);
    }
}
