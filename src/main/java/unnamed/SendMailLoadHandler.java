/*
 * Fills the send-mail form from the server's default values once the load request succeeds. It
 * writes the recipient, subject and message fields, and shows or hides four optional checkboxes.
 * It also labels the copy checkbox with the cc address and builds the sender spinner from the
 * returned list. It then selects the sender marked as default and, the first time only, shows a
 * tip pointing at the preview button. Any error or cancellation closes the activity, because the
 * form cannot be filled without the response.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.SendMailActivity;
import com.qualenor.qualenor.adapters.FicJSONSpinnerAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONObject;

public final class SendMailLoadHandler extends ApiRequestHandler {
    final SendMailActivity activity;

    public SendMailLoadHandler(SendMailActivity sendMailActivity, FicActivity caller, FicRelativeLayout layout) {
        super(caller, layout);
        this.activity = sendMailActivity;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        this.activity.editDestinatario.setText(JSONParser.getString(response, "mail_destinatario"));
        this.activity.editOggetto.setText(JSONParser.getString(response, "oggetto_default"));
        this.activity.editMessaggio.setText(JSONParser.getString(response, "messaggio_default"));
        // Each flag shows its checkbox when true. When false the checkbox becomes GONE, so it
        // takes no layout space.
        this.activity.cbIncludiDoc.setVisibility(JSONParser.getBoolean(response, "mostra_includi_doc") ? View.VISIBLE : View.GONE);
        this.activity.cbInviaDDT.setVisibility(JSONParser.getBoolean(response, "mostra_invia_ddt") ? View.VISIBLE : View.GONE);
        this.activity.cbInviaFAcc.setVisibility(JSONParser.getBoolean(response, "mostra_invia_fa") ? View.VISIBLE : View.GONE);
        this.activity.cbIncludiAllegato.setVisibility(JSONParser.getBoolean(response, "mostra_includi_allegato") ? View.VISIBLE : View.GONE);
        this.activity.cbInviaCopia.setText("Invia copia a " + JSONParser.getString(response, "mail_cc"));
        // The adapter shows the "mail" field of each sender object and is stored on the activity
        // through the static setter. Note that its context is SendMailActivity.me, not
        // this.activity.
        SendMailActivity.setSenderAdapter(this.activity, new FicJSONSpinnerAdapter(SendMailActivity.me, JSONParser.getArray(response, "mail_mittente"), "mail"));
        SendMailActivity.setAllegati(this.activity, JSONParser.getString(response, "button_code"));
        // The adapter must be attached before the loop below, because setSelection works on
        // positions of the attached adapter.
        this.activity.senderSpinner.setAdapter(SendMailActivity.getSenderAdapter(this.activity));
        // select the sender marked as default
        for (int i = 0; i < SendMailActivity.getSenderAdapter(this.activity).getCount(); i++) {
            JSONObject sender = SendMailActivity.getSenderAdapter(this.activity).getItem(i);
            if (sender != null && sender.optBoolean("default", false)) {
                this.activity.senderSpinner.setSelection(i);
                break;
            }
        }
        // The tip needs API 14 or later and appears only until MailPreviewTipListener sets the
        // tip_mail_preview_1 preference on click.
        if ((Build.VERSION.SDK_INT >= 14) && (!FicPreferences.isset("tip_mail_preview_1"))) {
            SendMailActivity.me.mainLayout.showTipCenter("Premi qui per vedere\nl'anterpima del messaggio", SendMailActivity.me.mainLayout.findViewById(R.id.previewButton), new MailPreviewTipListener(this));
        }
    }

    @Override
    public final void onApiError(String error, int type, int code, boolean displayed) {
        // Closes the form rather than leaving it empty; the error details are not used here.
        this.activity.finish();
    }

    @Override
    public final void onApiCanceled() {
        this.activity.finish();
    }
}
