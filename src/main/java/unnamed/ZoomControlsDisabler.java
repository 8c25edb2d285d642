/*
 * Runnable that turns off the on-screen zoom buttons of the given WebView when it runs. Only the
 * display of the buttons changes; the other zoom settings stay as they were.
 */
package unnamed;

import android.webkit.WebView;

import com.qualenor.qualenor.SendMailActivity;

public final class ZoomControlsDisabler implements Runnable {
    final SendMailActivity activity;
    final WebView webView;

    public ZoomControlsDisabler(SendMailActivity sendMailActivity, WebView webView) {
        this.activity = sendMailActivity;
        this.webView = webView;
    }

    @Override
    public final void run() {
        this.webView.getSettings().setDisplayZoomControls(false);
    }
}
