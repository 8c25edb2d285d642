package unnamed;

import com.qualenor.qualenor.FicPreferences;
import com.nhaarman.supertooltips.ToolTipView;

final class MailPreviewTipListener implements ToolTipView.OnToolTipViewClickedListener {
    final SendMailLoadHandler handler;

    MailPreviewTipListener(SendMailLoadHandler paramSendMailLoadHandler) {
        this.handler = paramSendMailLoadHandler;
    }

    @Override
    public final void onToolTipViewClicked(ToolTipView paramToolTipView) {
        FicPreferences.set("tip_mail_preview_1");
    }
}
