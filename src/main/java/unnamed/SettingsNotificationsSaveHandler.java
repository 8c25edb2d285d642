/*
 * Runs after the notification settings are saved. It shows a success toast and rebuilds both the
 * global Fic.me.listaNotifiche and the view's list from the returned "lista_notifiche" array. It
 * then redraws page 2. Any exception is caught and printed after the toast has already been shown.
 */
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

    public SettingsNotificationsSaveHandler(SettingsView settingsView, FicActivity caller, FicRelativeLayout layout) {
        super(caller, layout);
        this.view = settingsView;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        MainActivity.me.showToast("Salvataggio eseguito con successo.", R.drawable.fic_redesign_checkmark_white);
        try {
            // getJSONArray throws if the key is missing or not an array. That happens before
            // either list is cleared, so both lists stay intact in that case.
            JSONArray notifications = response.getJSONArray("lista_notifiche");
            Fic.me.listaNotifiche.clear();
            this.view.listaNotifiche.clear();
            // If an entry fails part way through, both lists keep only the entries before it and
            // the page refresh is skipped.
            for (int i = 0; i < notifications.length(); i++) {
                JSONObject notificationJson = notifications.getJSONObject(i);
                FicNotification notification = new FicNotification();
                JSONParser.jsonToObject(notificationJson, notification, "");
                Fic.me.listaNotifiche.add(notification);
                // Each entry is parsed a second time, so the view gets its own object. Edits in
                // the view then do not change the global notification.
                FicNotification notificationCopy = new FicNotification();
                JSONParser.jsonToObject(notificationJson, notificationCopy, "");
                this.view.listaNotifiche.add(notificationCopy);
            }
            // Index 2 is the position of the "Notifiche app" page in SettingsPagerAdapter.
            this.view.aggiornaView(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onApiError(String error, int type, int code, boolean displayed) {
    }

    @Override
    public final void onApiCanceled() {
    }
}
