/*
 * Handles the reply to the request for the user's enterprises. It stores the user's identity and
 * the enterprise list in FicPreferences and tags crash reports with that identity. It then either
 * opens the single usable enterprise directly through LoginView's init steps or shows the list so
 * the user can choose one. Parse failures are routed to onApiError, which sends the user back to
 * login unless the call is silent.
 */
package unnamed;

import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.adapters.EnterpriseListAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicEnterprise;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EnterprisesHandler extends ApiRequestHandler {

	final LoginView loginView;
	
	public EnterprisesHandler(LoginView lv, FicActivity context) {
		super(context);
		
		loginView = lv;
	}

	@Override
	public void onApiSuccess(JSONObject result) {
		// The spinner is stopped before parsing, so it also stops when the reply fails to parse.
		loginView.initProgressBar.stopSpinning();
		loginView.initProgressBar.setVisibility(View.INVISIBLE);
		//Imposto i dati di sessione e prendo la lista delle aziende
		try {
			FicPreferences.myPEID = JSONParser.getString(result, "peid");
			FicPreferences.myMail = JSONParser.getString(result, "mail");
			FicPreferences.myName = JSONParser.getString(result, "nome_completo");
			FicPreferences.savePersonalSettings();

			FicPreferences.myEnterprisesNumber = JSONParser.getInt(result, "numero_aziende");
			FLog.i("NUMERO AZIENDE: " + FicPreferences.myEnterprisesNumber);

			// A fresh list replaces any earlier one, so a repeated login does not append to old
			// entries.
			FicPreferences.myEnterprisesList = new ArrayList<FicEnterprise>();
			JSONArray aziendeJson = JSONParser.getArray(result, "lista_aziende");
			for (int i = 0; i < aziendeJson.length(); i++) {
				JSONObject azJson = JSONParser.getObject(aziendeJson, i);
				FicEnterprise az = new FicEnterprise(azJson);

				FicPreferences.myEnterprisesList.add(az);
			}

            Crashlytics.setUserIdentifier(FicPreferences.myPEID);
            Crashlytics.setUserEmail(FicPreferences.myMail);
            Crashlytics.setUserName(FicPreferences.myName);

            Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("Dashboard FIC")
                .putContentType("Schermate iniziali")
                .putContentId("enterprises-1"));

			// Auto-selection is tried only when the server's numero_aziende is exactly 1,
			// regardless of how many entries the list holds. A commercialista entry yields its
			// first controlled enterprise, or nothing when it controls none. Any other entry
			// yields itself, and with several entries the last one checked wins. Example: a count
			// of 1 with one commercialista whose lista_controllate is empty leaves comSelected
			// null, so the list is shown.
			FicEnterprise comSelected = null;
			if(FicPreferences.myEnterprisesNumber == 1) {
				for (FicEnterprise azienda : FicPreferences.myEnterprisesList) {
					if (azienda.isCommercialista()) {
						if(azienda.lista_controllate.size() > 0) {
							comSelected = azienda.lista_controllate.get(0);
						}
					} else {
						comSelected = azienda;
					}
				}
			}

			// The session fields are filled before enterInit and tryInit run, so they are already
			// set when the init request starts.
			if(comSelected != null) {
				FicEnterprise enterprise = comSelected;
				FicPreferences.enterprise = enterprise;
				FicPreferences.enterpriseUID = enterprise.uid;
				FicPreferences.enterpriseName = enterprise.nome;
				FicPreferences.enterpriseAccessToken = enterprise.access_token;
				
				//non salvo le aziende nelle impostazioni
				
				//entro e inizializzo l'account
				loginView.enterInit();
				loginView.tryInit();
			} else {
				//mostro la lista delle aziende per sceglierne una
				EnterpriseListAdapter ela = new EnterpriseListAdapter(MainActivity.me, FicPreferences.myEnterprisesList);
				loginView.enterprisesListView.setAdapter(ela);
				ela.notifyDataSetChanged();

				loginView.enterEnterprises();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A parse failure is reported as error type 5 with silent false, so it shows the
			// password message and returns to the login screen.
			this.onApiError(e.toString(), 5, 0, false);
		}
	}

	@Override
	public void onApiError(String error, int errorType, int errorCode, boolean silent) {
		if(!silent) {
			loginView.showError("Impossibile effettuare l'accesso\nForse hai cambiato la password?");
			loginView.enterLogin();
		}
	}

	@Override
	public void onApiCanceled() {
		loginView.showError("Impossibile effettuare l'accesso\nSi \u00e8 verificato un errore");
	}

}
