/*
 * Runs after the billing settings are saved. It shows a success toast, then merges the server's
 * returned "fatturazione" object into the view's current settings and redraws page 0. Errors and
 * cancellation are ignored, so the view keeps whatever the user typed.
 */
package unnamed;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.SettingsView;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONObject;

public final class SettingsBillingSaveHandler extends ApiRequestHandler {
    final SettingsView view;

    public SettingsBillingSaveHandler(SettingsView view, FicActivity caller, FicRelativeLayout layout) {
        super(caller, layout);
        this.view = view;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        MainActivity.me.showToast("Modifica eseguita con successo.", R.drawable.fic_redesign_checkmark_white);
        JSONObject billing = JSONParser.getObject(response, "fatturazione");
        if (billing != null) {
            // Uses the same "s1_" prefix as SettingsLoadHandler for this section. Without
            // "fatturazione" in the response, the settings object is left as it was.
            JSONParser.jsonToObject(billing, this.view.currentSettings, "s1_");
        }
        // Index 0 is the position SettingsPagerAdapter gives to the "Fatturazione" page.
        this.view.aggiornaView(0);
    }

    @Override
    public final void onApiError(String error, int type, int code, boolean displayed) {
    }

    @Override
    public final void onApiCanceled() {
    }
}
