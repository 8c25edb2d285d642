/*
 * When the mail preview tooltip is clicked, this sets the tip_mail_preview_1 preference.
 * SendMailLoadHandler checks that preference, so the tip is not shown again.
 */
package unnamed;

import com.qualenor.qualenor.FicPreferences;
import com.nhaarman.supertooltips.ToolTipView;

final class MailPreviewTipListener implements ToolTipView.OnToolTipViewClickedListener {
    final SendMailLoadHandler handler;

    MailPreviewTipListener(SendMailLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onToolTipViewClicked(ToolTipView toolTipView) {
        FicPreferences.set("tip_mail_preview_1");
    }
}
