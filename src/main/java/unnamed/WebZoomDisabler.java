/*
 * Runnable that hides a web view's on-screen zoom buttons; only setDisplayZoomControls is changed,
 * and other zoom settings are left as they are.
 */
package unnamed;

import android.webkit.WebView;

import com.qualenor.qualenor.ViewInvoiceActivity;

public final class WebZoomDisabler implements Runnable {
    final ViewInvoiceActivity activity;
    final WebView view;

    public WebZoomDisabler(ViewInvoiceActivity activity, WebView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        view.getSettings().setDisplayZoomControls(false);
    }
}
