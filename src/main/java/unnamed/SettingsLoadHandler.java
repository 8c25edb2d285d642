/*
 * Builds the editable state of the settings screen once the load request succeeds. It creates a
 * fresh settings object and fills it from the "fatturazione" and "profilo_fiscale" sections. It
 * then gives the view its own copies of the global bank accounts, payment methods and
 * notifications, so editing in the view does not change the entries in Fic.me. Finally it calls
 * aggiornaVisibili. Errors and cancellation leave the view's previous state untouched.
 */
package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.SettingsView;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicBankAccount;
import com.qualenor.qualenor.models.FicImpostazioni;
import com.qualenor.qualenor.models.FicNotification;
import com.qualenor.qualenor.models.FicPaymentMethod;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class SettingsLoadHandler extends ApiRequestHandler {
    final SettingsView view;

    public SettingsLoadHandler(SettingsView settingsView, FicActivity caller, FicRelativeLayout layout) {
        super(caller, layout);
        this.view = settingsView;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        // A new object is created, so no values from an earlier load carry over. A section missing
        // from the response leaves its fields at their defaults.
        this.view.currentSettings = new FicImpostazioni();
        JSONObject billing = JSONParser.getObject(response, "fatturazione");
        if (billing != null) {
            // Both sections are written into the same object, separated by the "s1_" and "s2_"
            // prefixes. The two save handlers use the same pairs.
            JSONParser.jsonToObject(billing, this.view.currentSettings, "s1_");
        }
        JSONObject fiscalProfile = JSONParser.getObject(response, "profilo_fiscale");
        if (fiscalProfile != null) {
            JSONParser.jsonToObject(fiscalProfile, this.view.currentSettings, "s2_");
        }
        // The account and method lists are replaced with new lists. The notification list below is
        // cleared in place instead, so any existing reference to it stays valid.
        this.view.listaConti = new ArrayList<>();
        this.view.listaMetodi = new ArrayList<>();
        Iterator<FicBankAccount> accounts = Fic.me.listaConti.iterator();
        while (accounts.hasNext()) {
            FicBankAccount account = accounts.next();
            FicBankAccount accountCopy = account.clone();
            // Each clone keeps a pointer to the global original it came from, next to its own
            // editable values.
            accountCopy.mOldAccount = account;
            this.view.listaConti.add(accountCopy);
        }
        Iterator<FicPaymentMethod> methods = Fic.me.listaMetodiPagamento.iterator();
        while (methods.hasNext()) {
            FicPaymentMethod method = methods.next();
            FicPaymentMethod methodCopy = method.clone();
            methodCopy.mOldMethod = method;
            this.view.listaMetodi.add(methodCopy);
        }
        this.view.listaNotifiche.clear();
        Iterator<FicNotification> notifications = Fic.me.listaNotifiche.iterator();
        while (notifications.hasNext()) {
            FicNotification notification = notifications.next();
            // copy() is cast to FicNotification, so each copy must be a FicNotification.
            FicNotification notificationCopy = (FicNotification) notification.copy();
            this.view.listaNotifiche.add(notificationCopy);
        }
        this.view.aggiornaVisibili();
    }

    @Override
    public final void onApiError(String error, int type, int code, boolean displayed) {
    }

    @Override
    public final void onApiCanceled() {
    }
}
