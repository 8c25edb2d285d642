/*
 * Loads the chosen enterprise's reference data from the init reply into the shared lists on
 * Fic.me. These cover VAT rates, payment methods, currencies, bank accounts, countries,
 * categories, templates and notifications. Plan and licence details then go into FicPreferences,
 * and control finally passes to MainActivity.loginDone. Each list is cleared and refilled in place
 * rather than replaced, and a device-info request whose handler ignores the result is sent just
 * before login completes. Any failure goes to onApiError, which shows a message and sends the user
 * back to the enterprise list.
 */
package unnamed;

import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicBankAccount;
import com.qualenor.qualenor.models.FicCurrency;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicNotification;
import com.qualenor.qualenor.models.FicPaymentMethod;
import com.qualenor.qualenor.models.FicTemplate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginInitHandler extends ApiRequestHandler {

	final LoginView loginView;
	
	public LoginInitHandler(LoginView lv, FicActivity context) {
		super(context);
		
		loginView = lv;
	}

	@Override
	public void onApiSuccess(JSONObject result) {
		// The spinner is stopped before parsing, so it also stops when parsing fails.
		loginView.initProgressBar.stopSpinning();
		loginView.initProgressBar.setVisibility(View.INVISIBLE);
		
		try {
			// Each optional array follows the same pattern. optJSONArray returns null for a
			// missing or non-array key, and that null becomes an empty array, so the list ends up
			// cleared instead of keeping a previous enterprise's data.
			JSONArray listaIva = result.optJSONArray("lista_iva");
			if(listaIva == null) listaIva = new JSONArray();
			// Clearing before filling keeps the lists from growing across repeated inits. If an
			// element throws midway, the lists already processed hold the new data, the current
			// one is partly filled, and later ones keep their old contents.
			Fic.me.listaIva.clear();
			for(int i=0; i< listaIva.length(); i++) {
				// getJSONObject throws JSONException when an element is not an object, which leads
				// to the type-1 error path.
				JSONObject iva = listaIva.getJSONObject(i);
				FicIvaValue iv = new FicIvaValue();
				
				iv.codIva = JSONParser.getInt(iva, "cod_iva");
				iv.iva = (float)JSONParser.getDouble(iva, "iva");
				iv.descrizione_iva = JSONParser.getString(iva, "descrizione_iva");
				
				Fic.me.listaIva.add(iv);
			}

			JSONArray listaIvaCorrispettivi = result.optJSONArray("lista_iva_corrispettivi");
			if(listaIvaCorrispettivi == null) listaIvaCorrispettivi = new JSONArray();
			Fic.me.listaIvaCorrispettivi.clear();
			for(int i=0; i< listaIvaCorrispettivi.length(); i++) {
				JSONObject iva = listaIvaCorrispettivi.getJSONObject(i);
				FicIvaValue iv = new FicIvaValue();
				
				iv.codIva = JSONParser.getInt(iva, "cod_iva");
				iv.iva = (float)JSONParser.getDouble(iva, "iva");
				iv.descrizione_iva = JSONParser.getString(iva, "descrizione_iva");
				
				Fic.me.listaIvaCorrispettivi.add(iv);
			}

			JSONArray listaMetodiPagamento = result.optJSONArray("lista_metodi_pagamento");
			if(listaMetodiPagamento == null) listaMetodiPagamento = new JSONArray();
			Fic.me.listaMetodiPagamento.clear();
			for(int i=0; i< listaMetodiPagamento.length(); i++) {
				JSONObject metodo = listaMetodiPagamento.getJSONObject(i);
				FicPaymentMethod pm = new FicPaymentMethod();
				
				// Payment methods, bank accounts, templates and notifications are filled through
				// JSONParser.jsonToObject with an empty prefix, instead of key by key as the VAT
				// entries are.
				JSONParser.jsonToObject(metodo, pm, "");
				
				Fic.me.listaMetodiPagamento.add(pm);
			}

            // Unlike the other arrays, lista_valute is read with getJSONArray, which throws
            // JSONException when the key is missing. A reply without currencies therefore fails
            // the whole init with error type 1.
            JSONArray listaValute = result.getJSONArray("lista_valute");
            if(listaValute == null) listaValute = new JSONArray();
            Fic.me.listaValute.clear();
            for(int i=0; i< listaValute.length(); i++) {
                JSONObject valuta = listaValute.getJSONObject(i);

                FicCurrency valute = new FicCurrency(
                    JSONParser.getString(valuta, "codice"),
                    JSONParser.getString(valuta, "simbolo"),
                    JSONParser.getDouble(valuta, "cambio")
                );

                Fic.me.listaValute.add(valute);
            }

		    JSONArray listaConti = result.optJSONArray("lista_conti");
		    if(listaConti == null) listaConti = new JSONArray();
		    Fic.me.listaConti.clear();
		    for(int i=0; i< listaConti.length(); i++) {
		        JSONObject conto = listaConti.getJSONObject(i);

		        FicBankAccount account = new FicBankAccount();
                JSONParser.jsonToObject(conto, account, "");

                Fic.me.listaConti.add(account);
		    }

			JSONArray listaPaesi = result.optJSONArray("lista_paesi");
			if(listaPaesi == null) listaPaesi = new JSONArray();
			Fic.me.listaPaesi.clear();
			for(int i=0; i< listaPaesi.length(); i++) {
				String stato = listaPaesi.getString(i);
				Fic.me.listaPaesi.add(stato);
			}

			JSONArray listaPaesiImpostazioni = result.optJSONArray("lista_paesi_impostazioni");
			if(listaPaesiImpostazioni == null) listaPaesiImpostazioni = new JSONArray();
			Fic.me.listaPaesiImpostazioni.clear();
			for(int i=0; i< listaPaesiImpostazioni.length(); i++) {
				String stato = listaPaesiImpostazioni.getString(i);
				Fic.me.listaPaesiImpostazioni.add(stato);
			}
			
			JSONArray listaCategorieSpese = result.optJSONArray("lista_categorie_spese");
			if(listaCategorieSpese == null) {
				listaCategorieSpese = new JSONArray();
			}
			Fic.me.listaCategorieSpese.clear();
			for(int i = 0; i < listaCategorieSpese.length(); i ++) {
				String s = listaCategorieSpese.getString(i);
				Fic.me.listaCategorieSpese.add(s);
			}

			JSONArray listaCategorieArticoli = result.optJSONArray("lista_categorie_articoli_doc");
			if(listaCategorieArticoli == null) {
				listaCategorieArticoli = new JSONArray();
			}
			Fic.me.listaCategorieArticoliDoc.clear();
			for(int i = 0; i < listaCategorieArticoli.length(); i ++) {
				String s = listaCategorieArticoli.getString(i);
				Fic.me.listaCategorieArticoliDoc.add(s);
			}

			// The variable used for the document categories is reused here, but the expense
			// categories go into their own list.
			listaCategorieArticoli = result.optJSONArray("lista_categorie_articoli_spese");
			if(listaCategorieArticoli == null) {
				listaCategorieArticoli = new JSONArray();
			}
			Fic.me.listaCategorieArticoliSpese.clear();
			for(int i = 0; i < listaCategorieArticoli.length(); i ++) {
				String s = listaCategorieArticoli.getString(i);
				Fic.me.listaCategorieArticoliSpese.add(s);
			}
			
			JSONArray listaTemplate = result.optJSONArray("lista_template");
			if(listaTemplate == null) listaTemplate = new JSONArray();
			Fic.me.listaTemplate.clear();
			for(int i=0; i< listaTemplate.length(); i++) {
			
				JSONObject template = listaTemplate.getJSONObject(i);
				
				FicTemplate temp = new FicTemplate();
				
				JSONParser.jsonToObject(template, temp, "");
				
				Fic.me.listaTemplate.add(temp);
			}
			
			JSONArray listaTemplateDDT = result.optJSONArray("lista_template_ddt");
			if(listaTemplateDDT == null) listaTemplateDDT = new JSONArray();
			Fic.me.listaTemplateDDT.clear();
			for(int i=0; i< listaTemplateDDT.length(); i++) {
			
				JSONObject template = listaTemplateDDT.getJSONObject(i);
				
				FicTemplate temp = new FicTemplate();
				
				JSONParser.jsonToObject(template, temp, "");
				
				Fic.me.listaTemplateDDT.add(temp);
			}
			
			JSONArray listaTemplateFtacc = result.optJSONArray("lista_template_ftacc");
			if(listaTemplateFtacc == null) listaTemplateFtacc = new JSONArray();
			Fic.me.listaTemplateFtacc.clear();
			for(int i=0; i< listaTemplateFtacc.length(); i++) {
			
				JSONObject template = listaTemplateFtacc.getJSONObject(i);
				
				FicTemplate temp = new FicTemplate();
				
				JSONParser.jsonToObject(template, temp, "");
				
				Fic.me.listaTemplateFtacc.add(temp);
			}

			JSONArray listaNotifiche = result.optJSONArray("lista_notifiche");
			if(listaNotifiche == null) listaNotifiche = new JSONArray();
			Fic.me.listaNotifiche.clear();
			for(int i=0; i< listaNotifiche.length(); i++) {
				JSONObject notifica = listaNotifiche.getJSONObject(i);

				FicNotification notif = new FicNotification();

				JSONParser.jsonToObject(notifica, notif, "");

				Fic.me.listaNotifiche.add(notif);
			}

            // The counts of fixed bank accounts and payment methods are stored in static fields on
            // those model classes, so they are shared across all instances.
            FicBankAccount.NUMERO_CONTI_FISSI = JSONParser.getInt(result, "numero_conti_fissi");
            FicPaymentMethod.NUMERO_METODI_FISSI = JSONParser.getInt(result, "numero_metodi_pagamento_fissi");

			// The name from the init reply overwrites the enterprise name that was set when the
			// enterprise was picked.
			FicPreferences.enterpriseName = JSONParser.getString(result, "nome");
			FicPreferences.enterprisePlan = JSONParser.getString(result, "piano");
			FicPreferences.enterpriseLicenseType = JSONParser.getString(result, "tipo_licenza");
			FicPreferences.enterpriseSignupDate = JSONParser.getString(result, "data_registrazione");
			FicPreferences.enterpriseLicenseExpire = JSONParser.getString(result, "data_scadenza");
			FicPreferences.savePersonalSettings();
			FicPreferences.enterpriseFunctions = JSONParser.getObject(result, "funzioni");
			FicPreferences.enterpriseFlags = JSONParser.getObject(result, "flags");

			// The licence length is held in a local until loginDone, so a value of 12 reaches it
			// as renewMonths 12.
			int renewMonths = JSONParser.getInt(result, "durata_licenza");
			
			Crashlytics.setUserIdentifier(FicPreferences.myPEID);
			Crashlytics.setUserEmail(FicPreferences.myMail);
			Crashlytics.setUserName(FicPreferences.myName);
			
			Answers.getInstance().logContentView(new ContentViewEvent()
			    .putContentName("Dashboard FIC")
			    .putContentType("Schermate iniziali")
			    .putContentId("dashboard-1"));

			//salvo tutte le info che restano uguali al device
			Api.sendDeviceInfo(new DeviceInfoHandler(this, MainActivity.me));

			// loginDone runs only if every step above succeeded, because any exception jumps to a
			// catch first. The device-info request has already been sent by then.
			MainActivity.getMe().loginDone(renewMonths);
		} catch (JSONException e) {
			// JSON structure errors are reported as type 1 and anything else as type 5. onApiError
			// here ignores both the type and the silent flag.
			e.printStackTrace();
			this.onApiError(e.toString(), 1, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			this.onApiError(e.toString(), 5, 0, false);
		}

	}

	@Override
	public void onApiError(String error, int errorType, int errorCode, boolean silent) {
		// Error code 2005 gets a dedicated message saying the licence does not allow sub-account
		// access. Every other code, including the 0 passed for parse failures, gets the connection
		// message.
		if(errorCode == 2005) {
			loginView.showError("La licenza in uso non consente l'accesso dei sottoaccount");
		} else {
			loginView.showError("Impossibile effettuare l'accesso\nControlla la tua connessione");
		}
		// Both error branches call exitInit and then return to the enterprise list. onApiCanceled
		// below calls enterEnterprises without exitInit.
		loginView.exitInit();
		loginView.enterEnterprises();
	}

	@Override
	public void onApiCanceled() {
		loginView.showError("Impossibile effettuare l'accesso\nSi \u00e8 verificato un errore");
		loginView.enterEnterprises();
	}

}
