package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.SettingsView;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicNotification;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SettingsNotificationsSaveHandler extends ApiRequestHandler {
    final SettingsView view;

    public SettingsNotificationsSaveHandler(SettingsView settingsView, FicActivity FicActivity, FicRelativeLayout FicRelativeLayout) {
        super(FicActivity, FicRelativeLayout);
        this.view = settingsView;
    }

    /**
     * Replaces the notifications in both the Fic.me cache and the view from the server list. Each
     * side gets its own object per entry.
     */
    @Override
    public final void onApiSuccess(JSONObject paramJSONObject) {
        MainActivity.me.showToast("Salvataggio eseguito con successo.", R.drawable.fic_redesign_checkmark_white);
        try {
            // A missing "lista_notifiche" throws here, before either list is cleared, so both keep
            // their old contents. The success toast has already been shown by then.
            JSONArray localJSONArray = paramJSONObject.getJSONArray("lista_notifiche");
            Fic.me.listaNotifiche.clear();
            this.view.listaNotifiche.clear();
            // If an entry fails to parse, both lists keep only the entries added so far and
            // aggiornaView(2) is skipped.
            for (int i = 0; i < localJSONArray.length(); i++) {
                JSONObject localJSONObject = localJSONArray.getJSONObject(i);
                FicNotification FicNotification1 = new FicNotification();
                JSONParser.jsonToObject(localJSONObject, FicNotification1, "");
                Fic.me.listaNotifiche.add(FicNotification1);
                FicNotification localFicNotification2 = new FicNotification();
                // Parsed a second time so the view never holds the same instance as Fic.me, and
                // edits in the view stay out of the cache.
                JSONParser.jsonToObject(localJSONObject, localFicNotification2, "");
                this.view.listaNotifiche.add(localFicNotification2);
            }
            this.view.aggiornaView(2);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void onApiError(String paramString, int paramInt1, int paramInt2, boolean paramBoolean) {
    }

    @Override
    public final void onApiCanceled() {
    }
}
