/*
 * Drives the web view that shows an invoice: the layout's loading indicator is dismissed when a
 * page finishes or fails, and only embedded URLs are loaded.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.ViewInvoiceActivity;

public final class InvoiceWebViewClient extends WebViewClient {
    final ViewInvoiceActivity activity;

    public InvoiceWebViewClient(ViewInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        activity.mainLayout.dismissLoading();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.mainLayout.dismissLoading();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        FLog.i(url);
        // Returning false lets the WebView load URLs containing embedded=true itself; any other
        // URL returns true, so the WebView does not load it and the URL is only logged.
        return !url.contains("embedded=true");
    }
}
