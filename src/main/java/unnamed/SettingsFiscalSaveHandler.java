/*
 * Runs after the fiscal profile is saved. It shows a success toast, then merges the returned
 * "profilo_fiscale" object into the view's current settings and redraws page 1. Errors and
 * cancellation are ignored, so the view is left unchanged.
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

public final class SettingsFiscalSaveHandler extends ApiRequestHandler {
    final SettingsView view;

    public SettingsFiscalSaveHandler(SettingsView view, FicActivity caller, FicRelativeLayout layout) {
        super(caller, layout);
        this.view = view;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        MainActivity.me.showToast("Modifica eseguita con successo.", R.drawable.fic_redesign_checkmark_white);
        JSONObject fiscalProfile = JSONParser.getObject(response, "profilo_fiscale");
        if (fiscalProfile != null) {
            // Uses the same "s2_" prefix as SettingsLoadHandler for this section. Without
            // "profilo_fiscale" in the response, the settings object is left as it was.
            JSONParser.jsonToObject(fiscalProfile, this.view.currentSettings, "s2_");
        }
        // Index 1 is the position SettingsPagerAdapter gives to the "Profilo fiscale" page.
        this.view.aggiornaView(1);
    }

    @Override
    public final void onApiError(String error, int type, int code, boolean displayed) {
    }

    @Override
    public final void onApiCanceled() {
    }
}
