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

    public SettingsFiscalSaveHandler(SettingsView paramSettingsView, FicActivity FicActivity, FicRelativeLayout FicRelativeLayout) {
        super(FicActivity, FicRelativeLayout);
        this.view = paramSettingsView;
    }

    /**
     * Merges only the returned "profilo_fiscale" section into currentSettings, with the "s2_"
     * prefix used on load, then refreshes page 1. Billing values are kept.
     */
    @Override
    public final void onApiSuccess(JSONObject paramJSONObject) {
        MainActivity.me.showToast("Modifica eseguita con successo.", R.drawable.fic_redesign_checkmark_white);
        JSONObject localJSONObject = JSONParser.getObject(paramJSONObject, "profilo_fiscale");
        // Without this section the toast still appears and page 1 refreshes with unchanged values.
        if (localJSONObject != null) {
            JSONParser.jsonToObject(localJSONObject, this.view.currentSettings, "s2_");
        }
        this.view.aggiornaView(1);
    }

    @Override
    public final void onApiError(String paramString, int paramInt1, int paramInt2, boolean paramBoolean) {
    }

    @Override
    public final void onApiCanceled() {
    }
}
