/*
 * Deferred action stored by InvoicePermissionRequester: when run, it downloads the requester's
 * invoice, with its withCad choice, using the requester's layout.
 */
package unnamed;

import com.qualenor.qualenor.FicDownloader;

final class InvoiceDownloadRunnable implements Runnable {
    final InvoicePermissionRequester requester;

    InvoiceDownloadRunnable(InvoicePermissionRequester requester) {
        this.requester = requester;
    }

    @Override
    public final void run() {
        FicDownloader.downloadFattura(requester.layout, requester.invoice, requester.withCad);
    }
}
