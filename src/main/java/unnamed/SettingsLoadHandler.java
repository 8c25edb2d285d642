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

    public SettingsLoadHandler(SettingsView settingsView, FicActivity FicActivity, FicRelativeLayout FicRelativeLayout) {
        super(FicActivity, FicRelativeLayout);
        this.view = settingsView;
    }

    /**
     * Rebuilds the settings screen's working state from the API response and from the lists cached
     * on Fic.me.
     */
    @Override
    public final void onApiSuccess(JSONObject paramJSONObject) {
        // A new object on each load, so fields of a section missing from the response are not
        // carried over from an earlier load.
        this.view.currentSettings = new FicImpostazioni();
        JSONObject localJSONObject1 = JSONParser.getObject(paramJSONObject, "fatturazione");
        if (localJSONObject1 != null) {
            // Billing data uses the "s1_" prefix and the fiscal profile uses "s2_". The save
            // handlers apply the same prefix to the same section.
            JSONParser.jsonToObject(localJSONObject1, this.view.currentSettings, "s1_");
        }
        JSONObject localJSONObject2 = JSONParser.getObject(paramJSONObject, "profilo_fiscale");
        if (localJSONObject2 != null) {
            JSONParser.jsonToObject(localJSONObject2, this.view.currentSettings, "s2_");
        }
        this.view.listaConti = new ArrayList<>();
        this.view.listaMetodi = new ArrayList<>();
        Iterator<FicBankAccount> localIterator1 = Fic.me.listaConti.iterator();
        while (localIterator1.hasNext()) {
            FicBankAccount localFicBankAccount = localIterator1.next();
            // The view edits clones while the cached originals in Fic.me stay untouched. Each
            // clone keeps its source in mOldAccount, and the payment-method loop below does the
            // same with mOldMethod.
            FicBankAccount localFicBankAccount2 = localFicBankAccount.clone();
            localFicBankAccount2.mOldAccount = localFicBankAccount;
            this.view.listaConti.add(localFicBankAccount2);
        }
        Iterator<FicPaymentMethod> localIterator2 = Fic.me.listaMetodiPagamento.iterator();
        while (localIterator2.hasNext()) {
            FicPaymentMethod localFicPaymentMethod = localIterator2.next();
            FicPaymentMethod localFicPaymentMethod2 = localFicPaymentMethod.clone();
            localFicPaymentMethod2.mOldMethod = localFicPaymentMethod;
            this.view.listaMetodi.add(localFicPaymentMethod2);
        }
        // Unlike conti and metodi, the notification list is emptied in place rather than replaced,
        // so code holding a reference to it sees the new contents.
        this.view.listaNotifiche.clear();
        Iterator<FicNotification> localIterator3 = Fic.me.listaNotifiche.iterator();
        while (localIterator3.hasNext()) {
            FicNotification localFicNotification = localIterator3.next();
            FicNotification localFicNotification2 = (FicNotification) localFicNotification.copy();
            this.view.listaNotifiche.add(localFicNotification2);
        }
        // Runs last, after currentSettings and all three lists are filled.
        this.view.aggiornaVisibili();
    }

    @Override
    public final void onApiError(String paramString, int paramInt1, int paramInt2, boolean paramBoolean) {
    }

    @Override
    public final void onApiCanceled() {
    }
}
