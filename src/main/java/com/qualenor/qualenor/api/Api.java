/*
 * Builds and sends the client's calls to a remote JSON service: each static method names an
 * endpoint path, fills request parameters from its arguments or from a model object, and hands the
 * request plus the caller's handler to executeJSON. The methods return nothing, so any outcome
 * reaches the caller only through that handler. Three helpers read the error fields back out of a
 * raw response string. Invoice and expense add, edit and total calls each go through one shared
 * sender chosen by two flags. Device fields come from static state in MainActivity.me and
 * GCMIntentService.REG_ID and depend on FicPreferences.privateMode. Attachments use a separate
 * multipart request and an ongoing notification keyed by the document id.
 */
package com.qualenor.qualenor.api;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.GCMIntentService;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicClient;
import com.qualenor.qualenor.models.FicExpense;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;
import com.qualenor.qualenor.models.FicInvoiceItem;
import com.qualenor.qualenor.models.FicInvoiceTranche;
import com.qualenor.qualenor.models.FicProduct;
import com.qualenor.qualenor.models.FicSupplier;

import java.io.ByteArrayInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AttachmentUploadHandler;

public class Api {
	public static final String BASE_URL = "https://api.qualenor.it/v1/";
	public static final boolean isDebug = false;
	// ERROR CODES
	public static final int ERROR_API_CODE_WRONG_TOTAL = 5000;

	/**
	 * Parses the whole response as a JSON object and returns its "error" member. The result is
	 * null both when the key is absent and when the text is not a valid JSON object, because the
	 * exception is swallowed.
	 */
	public static String getError(String res) {
		String error = null;
		try {
			JSONObject json = new JSONObject(res);
			if (json.has("error")) error = json.getString("error");
		} catch (Exception e) {}
		return error;
	}

	/**
	 * Uses 0 as the "no code" result: 0 comes back when the key is missing, when the response does
	 * not parse, and when error_code cannot be read as an int.
	 */
	public static int getErrorCode(String res) {
		int code = 0;
		try {
			JSONObject json = new JSONObject(res);
			if (json.has("error_code")) code = json.getInt("error_code");
		} catch (Exception e) {}
		return code;
	}

	/**
	 * Never returns null: the result starts as an empty object and is replaced only when
	 * error_extra parses as an object, so callers can query it directly.
	 */
	public static JSONObject getErrorExtra(String res) {
		JSONObject extra = new JSONObject();
		try {
			JSONObject json = new JSONObject(res);
			if (json.has("error_extra")) extra = json.getJSONObject("error_extra");
		} catch (Exception e) {}
		return extra;
	}

//////// UTENTE

	public static void tryLogin(ApiRequestHandler handler, String mail, String password) {
		// The device block is added only outside private mode; it sends a fixed os value of 0
		// together with the Android id, the push registration id and the device name.
		ApiRequest r = new ApiRequest("utente/login");
		r.setJSONParam("mail", mail);
		r.setJSONParam("password", password);
		if (!FicPreferences.privateMode) {
			r.setJSONParam("os", 0);
			r.setJSONParam("device_id", MainActivity.me.getAndroidId());
			r.setJSONParam("push_id", GCMIntentService.REG_ID);
			r.setJSONParam("model", Utils.getDeviceName());
		}
		r.executeJSON(handler);
	}

	/**
	 * Sends only the address to utente/disponibilita.
	 */
	public static void checkMail(ApiRequestHandler handler, String mail) {
		ApiRequest r = new ApiRequest("utente/disponibilita");
		r.setJSONParam("mail", mail);
		r.executeJSON(handler);
	}

	/**
	 * Same device-block rule as tryLogin; the five user fields are sent under their Italian keys
	 * exactly as passed.
	 */
	public static void tryRegister(ApiRequestHandler handler, String mail, String password, String nome, String indirizzo, String telefono) {
		ApiRequest r = new ApiRequest("utente/registra");
		r.setJSONParam("mail", mail);
		r.setJSONParam("password", password);
		r.setJSONParam("nome", nome);
		r.setJSONParam("indirizzo", indirizzo);
		r.setJSONParam("telefono", telefono);
		if (!FicPreferences.privateMode) {
			r.setJSONParam("os", 0);
			r.setJSONParam("device_id", MainActivity.me.getAndroidId());
			r.setJSONParam("push_id", GCMIntentService.REG_ID);
			r.setJSONParam("model", Utils.getDeviceName());
		}
		r.executeJSON(handler);
	}

	public static void getInitValues(ApiRequestHandler handler) {
		// Unlike login, register and the company list, this call omits the "os" key from its
		// device block.
		ApiRequest r = new ApiRequest("app/init");
		if (!FicPreferences.privateMode) {
			r.setJSONParam("device_id", MainActivity.me.getAndroidId());
			r.setJSONParam("push_id", GCMIntentService.REG_ID);
			r.setJSONParam("model", Utils.getDeviceName());
		}
		r.executeJSON(handler);
	}

	public static void getEnterprises(ApiRequestHandler handler) {
		ApiRequest r = new ApiRequest("utente/aziende");
		if (!FicPreferences.privateMode) {
			r.setJSONParam("os", 0);
			r.setJSONParam("device_id", MainActivity.me.getAndroidId());
			r.setJSONParam("push_id", GCMIntentService.REG_ID);
			r.setJSONParam("model", Utils.getDeviceName());
		}
		r.executeJSON(handler);
	}

	public static void sendDeviceInfo(ApiRequestHandler handler) {
		// Gated the opposite way from the other device-aware calls: it runs only in private mode,
		// where those calls leave the device fields out. Outside private mode no request is made
		// and the handler is never called.
		if (FicPreferences.privateMode) {
			ApiRequest r = new ApiRequest("app/device");
			r.setJSONParam("os", 0);
			r.setJSONParam("device_id", MainActivity.me.getAndroidId());
			r.setJSONParam("push_id", GCMIntentService.REG_ID);
			r.setJSONParam("model", Utils.getDeviceName());
			r.executeJSON(handler);
		}
	}

//////// APP

	public static void getSituation(ApiRequestHandler handler, int anno) {
		ApiRequest r = new ApiRequest("app/situazione");
		// The year goes out as a decimal string built with "" + anno, not as a JSON number.
		r.setJSONParam("anno", "" + anno);
		r.executeJSON(handler);
	}

	public static void getClientsAndSuppliers(ApiRequestHandler handler, String filtro) {
		ApiRequest r = new ApiRequest("app/cslist");
		// A null filter leaves the key out entirely, while an empty string is still sent as a
		// value. The two list calls below follow the same rule.
		if (filtro != null) r.setJSONParam("filtro", filtro);
		r.executeJSON(handler);
	}

	public static void getClients(ApiRequestHandler handler, String filtro) {
		ApiRequest r = new ApiRequest("app/clist");
		if (filtro != null) r.setJSONParam("filtro", filtro);
		r.executeJSON(handler);
	}

	public static void getSuppliers(ApiRequestHandler handler, String filtro) {
		ApiRequest r = new ApiRequest("app/slist");
		if (filtro != null) r.setJSONParam("filtro", filtro);
		r.executeJSON(handler);
	}
	
//////// CLIENTI
	
	public static void addClient(ApiRequestHandler handler, FicClient mClient) {
		// Renames several model fields on the way out: telefono becomes tel, terminePagamento
		// becomes termini_pagamento, codIva becomes cod_iva_default and extras becomes extra. No
		// id is sent; editClient adds one.
		ApiRequest r = new ApiRequest("clienti/nuovo");
		r.setJSONParam("nome", mClient.nome);
		r.setJSONParam("referente", mClient.referente);
		r.setJSONParam("indirizzo_via", mClient.indirizzo_via);
		r.setJSONParam("indirizzo_cap", mClient.indirizzo_cap);
		r.setJSONParam("indirizzo_citta", mClient.indirizzo_citta);
		r.setJSONParam("indirizzo_provincia", mClient.indirizzo_provincia);
		r.setJSONParam("indirizzo_extra", mClient.indirizzo_extra);
		r.setJSONParam("paese", mClient.paese);
		r.setJSONParam("mail", mClient.mail);
		r.setJSONParam("tel", mClient.telefono);
		r.setJSONParam("fax", mClient.fax);
		r.setJSONParam("piva", mClient.piva);
		r.setJSONParam("cf", mClient.cf);
		r.setJSONParam("termini_pagamento", mClient.terminePagamento);
		r.setJSONParam("pagamento_fine_mese", mClient.pagamentoFineMese);
		r.setJSONParam("cod_iva_default", mClient.codIva);
		r.setJSONParam("extra", mClient.extras);
		r.executeJSON(handler);
	}

	public static void editClient(ApiRequestHandler handler, FicClient mClient) {
		ApiRequest r = new ApiRequest("clienti/modifica");
		// idCliente is the only key this call adds over addClient; every other key matches it one
		// for one.
		r.setJSONParam("id", mClient.idCliente);
		r.setJSONParam("nome", mClient.nome);
		r.setJSONParam("referente", mClient.referente);
		r.setJSONParam("indirizzo_via", mClient.indirizzo_via);
		r.setJSONParam("indirizzo_cap", mClient.indirizzo_cap);
		r.setJSONParam("indirizzo_citta", mClient.indirizzo_citta);
		r.setJSONParam("indirizzo_provincia", mClient.indirizzo_provincia);
		r.setJSONParam("indirizzo_extra", mClient.indirizzo_extra);
		r.setJSONParam("paese", mClient.paese);
		r.setJSONParam("mail", mClient.mail);
		r.setJSONParam("tel", mClient.telefono);
		r.setJSONParam("fax", mClient.fax);
		r.setJSONParam("piva", mClient.piva);
		r.setJSONParam("cf", mClient.cf);
		r.setJSONParam("termini_pagamento", mClient.terminePagamento);
		r.setJSONParam("pagamento_fine_mese", mClient.pagamentoFineMese);
		r.setJSONParam("cod_iva_default", mClient.codIva);
		r.setJSONParam("extra", mClient.extras);
		r.executeJSON(handler);
	}
	
	public static void deleteClient(ApiRequestHandler handler, int idClient) {
		// Only the id is sent; the server resolves the record from it.
		ApiRequest r = new ApiRequest("clienti/elimina");
		r.setJSONParam("id", idClient);
		r.executeJSON(handler);
	}

	//////// FORNITORI

	public static void addSupplier(ApiRequestHandler handler, FicSupplier mSupplier) {
		// Same key mapping as addClient, without the payment-term and default VAT fields.
		ApiRequest r = new ApiRequest("fornitori/nuovo");
		r.setJSONParam("nome", mSupplier.nome);
		r.setJSONParam("referente", mSupplier.referente);
		r.setJSONParam("indirizzo_via", mSupplier.indirizzo_via);
		r.setJSONParam("indirizzo_cap", mSupplier.indirizzo_cap);
		r.setJSONParam("indirizzo_citta", mSupplier.indirizzo_citta);
		r.setJSONParam("indirizzo_provincia", mSupplier.indirizzo_provincia);
		r.setJSONParam("indirizzo_extra", mSupplier.indirizzo_extra);
		r.setJSONParam("paese", mSupplier.paese);
		r.setJSONParam("mail", mSupplier.mail);
		r.setJSONParam("tel", mSupplier.telefono);
		r.setJSONParam("fax", mSupplier.fax);
		r.setJSONParam("piva", mSupplier.piva);
		r.setJSONParam("cf", mSupplier.cf);
		r.setJSONParam("extra", mSupplier.extras);
		r.executeJSON(handler);
	}

	public static void editSupplier(ApiRequestHandler handler, FicSupplier mSupplier) {
		ApiRequest r = new ApiRequest("fornitori/modifica");
		// The supplier's own id is sent under the generic key "id".
		r.setJSONParam("id", mSupplier.idFornitore);
		r.setJSONParam("nome", mSupplier.nome);
		r.setJSONParam("referente", mSupplier.referente);
		r.setJSONParam("indirizzo_via", mSupplier.indirizzo_via);
		r.setJSONParam("indirizzo_cap", mSupplier.indirizzo_cap);
		r.setJSONParam("indirizzo_citta", mSupplier.indirizzo_citta);
		r.setJSONParam("indirizzo_provincia", mSupplier.indirizzo_provincia);
		r.setJSONParam("indirizzo_extra", mSupplier.indirizzo_extra);
		r.setJSONParam("paese", mSupplier.paese);
		r.setJSONParam("mail", mSupplier.mail);
		r.setJSONParam("tel", mSupplier.telefono);
		r.setJSONParam("fax", mSupplier.fax);
		r.setJSONParam("piva", mSupplier.piva);
		r.setJSONParam("cf", mSupplier.cf);
		r.setJSONParam("extra", mSupplier.extras);
		r.executeJSON(handler);
	}

	public static void deleteSupplier(ApiRequestHandler handler, int idClient) {
		// The argument is sent as the "id" of a fornitori/elimina call.
		ApiRequest r = new ApiRequest("fornitori/elimina");
		r.setJSONParam("id", idClient);
		r.executeJSON(handler);
	}

	//////// PRODOTTI

	public static void getProducts(ApiRequestHandler handler, String filtro) {
		ApiRequest r = new ApiRequest("app/prodotti");
		if (filtro != null) r.setJSONParam("filtro", filtro);
		r.executeJSON(handler);
	}

	public static void addProduct(ApiRequestHandler handler, FicProduct mProduct) {
		// Serializes the whole product, then removes one of the two prices so that only the one
		// the model marks as authoritative is sent. For example, prezzo_ivato true keeps
		// prezzo_lordo and drops prezzo_netto.
		JSONObject json = JSONParser.objectToJson(mProduct, "");
		if (mProduct.prezzo_ivato) json.remove("prezzo_netto");
		else json.remove("prezzo_lordo");
		ApiRequest r = new ApiRequest("app/prodottinuovo", json);
		// The serialized id is removed for creation only; editProduct keeps it so the server knows
		// which product to change.
		r.removeJSONParam("id");
		r.executeJSON(handler);
	}

	public static void editProduct(ApiRequestHandler handler, FicProduct mProduct) {
		JSONObject json = JSONParser.objectToJson(mProduct, "");
		if (mProduct.prezzo_ivato) json.remove("prezzo_netto");
		else json.remove("prezzo_lordo");
		ApiRequest r = new ApiRequest("app/prodottimodifica", json);
		r.executeJSON(handler);
	}

	public static void deleteProduct(ApiRequestHandler handler, FicProduct mProduct) {
		ApiRequest r = new ApiRequest("app/prodottielimina");
		// Only the product's id is sent, not the serialized model.
		r.setJSONParam("id", mProduct.id);
		r.executeJSON(handler);
	}

	//////// FATTURE

	public static void getInvoices(ApiRequestHandler handler, int anno, String tipo) {
		ApiRequest r = new ApiRequest("app/doclista");
		r.setJSONParam("anno", "" + anno);
		r.setJSONParam("tipo_doc", tipo);
		// compareTo returning 0 means an exact, case-sensitive match. Only the type "ddt" adds
		// ogni_ddt, sent as the string "true".
		if (tipo.compareTo("ddt") == 0) r.setJSONParam("ogni_ddt", "true");
		r.executeJSON(handler);
	}

	public static void deleteInvoice(ApiRequestHandler handler, int id, String tipo) {
		// Deletion needs both the id and the document type.
		ApiRequest r = new ApiRequest("app/docelimina");
		r.setJSONParam("id", id);
		r.setJSONParam("tipo_doc", tipo);
		r.executeJSON(handler);
	}

	public static void getInvoiceDetails(ApiRequestHandler handler, int id, String tipo, int anno) {
		ApiRequest r = new ApiRequest("app/docdettagli");
		r.setJSONParam("id", id);
		r.setJSONParam("tipo_doc", tipo);
		r.executeJSON(handler);
	}

	public static void getInvoiceInfos(ApiRequestHandler handler, int anno, String tipo) {
		ApiRequest r = new ApiRequest("app/docinfo");
		r.setJSONParam("anno", "" + anno);
		r.setJSONParam("tipo_doc", tipo);
		r.executeJSON(handler);
	}

	/**
	 * The three wrappers map onto sendInvoice's flags: add is (false, false) and goes to docnuovo,
	 * edit is (true, false) and goes to docmodifica, total is (false, true) and goes to doctotale.
	 */
	public static void addInvoice(ApiRequestHandler handler, int anno, FicInvoice mInvoice, String tipo) {
		sendInvoice(handler, anno, mInvoice, tipo, false, false);
	}

	public static void editInvoice(ApiRequestHandler handler, int anno, FicInvoice mInvoice, String tipo) {
		sendInvoice(handler, anno, mInvoice, tipo, true, false);
	}

	public static void totalInvoice(ApiRequestHandler handler, int anno, FicInvoice mInvoice, String tipo) {
		sendInvoice(handler, anno, mInvoice, tipo, false, true);
	}

	public static void sendInvoice(ApiRequestHandler handler, int anno, FicInvoice mInvoice, String tipo, boolean edit, boolean total) {
		ApiRequest r;
		// total is checked first, so it wins if both flags are true. Only the docmodifica branch
		// sends the invoice id.
		if (total) {
			r = new ApiRequest("app/doctotale");
		} else if (!edit) {
			r = new ApiRequest("app/docnuovo");
		} else {
			r = new ApiRequest("app/docmodifica");
			r.setJSONParam("id", mInvoice.id);
		}
		r.setJSONParam("anno", "" + anno);
		r.setJSONParam("tipo_doc", tipo);
		// destinatario
		if (mInvoice.id_cliente != -1) r.setJSONParam("id_cliente", mInvoice.id_cliente);
		r.setJSONParam("nome", mInvoice.nome);
		r.setJSONParam("indirizzo_via", mInvoice.indirizzo_via);
		r.setJSONParam("indirizzo_cap", mInvoice.indirizzo_cap);
		r.setJSONParam("indirizzo_citta", mInvoice.indirizzo_citta);
		r.setJSONParam("indirizzo_provincia", mInvoice.indirizzo_provincia);
		r.setJSONParam("indirizzo_extra", mInvoice.indirizzo_extra);
		r.setJSONParam("paese", mInvoice.paese);
		r.setJSONParam("lingua", mInvoice.lingua);
		r.setJSONParam("piva", mInvoice.piva);
		r.setJSONParam("cf", mInvoice.cf);
		// documento
		r.setJSONParam("data", Utils.dateToString(mInvoice.data));
		r.setJSONParam("numero", mInvoice.numero);
		// Currency rate, contributions and withholdings are sent as strings made by + "" rather
		// than as JSON numbers.
		r.setJSONParam("valuta", mInvoice.valuta.codice);
		r.setJSONParam("valuta_cambio", mInvoice.valuta.cambio + "");
		r.setJSONParam("rivalsa", mInvoice.rivalsa + "");
		r.setJSONParam("cassa", mInvoice.cassa + "");
		r.setJSONParam("rit_previdenziale", mInvoice.rit_previdenziale + "");
		r.setJSONParam("rit_acconto", mInvoice.rit_acconto + "");
		r.setJSONParam("imponibile_ritenuta", mInvoice.imponibile_ritenuta + "");
		r.setJSONParam("prezzi_ivati", mInvoice.prezzi_ivati);
		// - meta
		r.setJSONParam("oggetto_visibile", mInvoice.oggetto_visibile);
		r.setJSONParam("oggetto_interno", mInvoice.oggetto_interno);
		r.setJSONParam("centro_ricavo", mInvoice.centro_ricavo);
		r.setJSONParam("marca_bollo", "" + mInvoice.marca_bollo);
		r.setJSONParam("note", mInvoice.note);
		// articoli
		JSONArray json = new JSONArray();
		try {
			int i = 0;
			for (FicInvoiceItem item : mInvoice.lista_articoli) {
				JSONObject itemJson = new JSONObject();
				// Only positive ids are sent, so lines with id 0 or below go out without one.
				if (item.id > 0) itemJson.put("id", item.id);
				itemJson.put("nome", item.nome);
				itemJson.put("codice", item.codice);
				itemJson.put("descrizione", item.descrizione);
				itemJson.put("categoria", item.categoria);
				itemJson.put("um", item.um);
				itemJson.put("quantita", item.quantita);
				// Only one price per line is sent, chosen by the document-level prezzi_ivati flag
				// rather than by anything on the item.
				if (mInvoice.prezzi_ivati) itemJson.put("prezzo_lordo", item.prezzo_lordo);
				else itemJson.put("prezzo_netto", item.prezzo_netto);
				itemJson.put("tassabile", item.tassabile + "");
				itemJson.put("sconto", item.sconto);
				itemJson.put("cod_iva", item.cod_iva);
				// in_ddt is included only when the document carries the ddt flag.
				if (mInvoice.ddt) itemJson.put("in_ddt", item.in_ddt);
				// ordine is the item's 0-based position in lista_articoli; for example, the third
				// item gets 2.
				itemJson.put("ordine", i);
				itemJson.put("applica_ra_contributi", item.applica_ra_contributi);
				itemJson.put("sconto_rosso", item.sconto_rosso);
				itemJson.put("magazzino", item.magazzino);
				json.put(itemJson);
				i++;
			}
		} catch (Exception e) {
		}
		r.setJSONParam("lista_articoli", json);
		// pagamenti
		json = new JSONArray();
		// A failure here, such as a null metodo reaching compareTo, stops the loop. The tranches
		// already built are sent and the rest are dropped.
		try {
			for (FicInvoiceTranche tranche : mInvoice.lista_pagamenti) {
				JSONObject trancheJson = new JSONObject();
				trancheJson.put("importo", tranche.importo);
				trancheJson.put("data_scadenza", Utils.dateToString(tranche.data_scadenza));
				// A tranche whose metodo is "not" gets an empty data_saldo; every other tranche
				// gets its formatted settlement date.
				trancheJson.put("data_saldo", tranche.metodo.compareTo("not") == 0 ? "" : Utils
						.dateToString(tranche.data_saldo));
				trancheJson.put("termini_pagamento", tranche.termini_pagamento);
				trancheJson.put("metodo", tranche.metodo);
				json.put(trancheJson);
			}
		} catch (Exception e) {
		}
		r.setJSONParam("lista_pagamenti", json);
		// impostazioni
		r.setJSONParam("nascondi_scadenza", mInvoice.nascondi_scadenza + "");
		r.setJSONParam("mostra_bottone_bonifico", mInvoice.mostra_bottone_bonifico + "");
		r.setJSONParam("mostra_bottone_paypal", mInvoice.mostra_bottone_paypal + "");
		r.setJSONParam("mostra_bottone_notifica", mInvoice.mostra_bottone_notifica + "");
		r.setJSONParam("ddt", mInvoice.ddt + "");
		r.setJSONParam("ftacc", mInvoice.ftacc + "");
		// - ddt/ftacc
		if (mInvoice.ddt || mInvoice.ftacc) {
			if (mInvoice.ddt) {
				r.setJSONParam("ddt_id_template", mInvoice.ddt_id_template);
				r.setJSONParam("ddt_data", Utils.dateToString(mInvoice.ddt_data));
				r.setJSONParam("ddt_numero", mInvoice.ddt_numero + "");
			}
			r.setJSONParam("ftacc_id_template", mInvoice.ftacc_id_template);
			r.setJSONParam("ddt_colli", mInvoice.ddt_colli + "");
			r.setJSONParam("ddt_peso", mInvoice.ddt_peso + "");
			r.setJSONParam("ddt_causale", mInvoice.ddt_causale + "");
			r.setJSONParam("ddt_luogo", mInvoice.ddt_luogo + "");
			r.setJSONParam("ddt_trasportatore", mInvoice.ddt_trasportatore + "");
			r.setJSONParam("ddt_annotazioni", mInvoice.ddt_annotazioni + "");
		}
		r.setJSONParam("mostra_info_pagamento", mInvoice.mostra_info_pagamento + "");
		// The payment-method fields are read only when the flag is true, so metodo_pagamento must
		// be set in that case.
		if (mInvoice.mostra_info_pagamento) {
			r.setJSONParam("metodo_pagamento", mInvoice.metodo_pagamento.nome_metodo);
			r.setJSONParam("metodo_titolo1", mInvoice.metodo_pagamento.campo1);
			r.setJSONParam("metodo_desc1", mInvoice.metodo_pagamento.desc1);
			r.setJSONParam("metodo_titolo2", mInvoice.metodo_pagamento.campo2);
			r.setJSONParam("metodo_desc2", mInvoice.metodo_pagamento.desc2);
			r.setJSONParam("metodo_titolo3", mInvoice.metodo_pagamento.campo3);
			r.setJSONParam("metodo_desc3", mInvoice.metodo_pagamento.desc3);
			r.setJSONParam("metodo_titolo4", mInvoice.metodo_pagamento.campo4);
			r.setJSONParam("metodo_desc4", mInvoice.metodo_pagamento.desc4);
			r.setJSONParam("metodo_titolo5", mInvoice.metodo_pagamento.campo5);
			r.setJSONParam("metodo_desc5", mInvoice.metodo_pagamento.desc5);
		}
		r.setJSONParam("id_template", mInvoice.id_template + "");
		r.setJSONParam("mostra_totali", mInvoice.mostra_totali + "");
		// DDT
		if (mInvoice.tipo_documento == FicInvoiceType.DDT) {
			r.setJSONParam("data", Utils.dateToString(mInvoice.ddt_data));
			r.setJSONParam("numero", mInvoice.ddt_numero);
		}
		r.executeJSON(handler);
	}

	//////// SCADENZE

	public static void getScadenze(ApiRequestHandler handler, int anno) {
		// The year goes out as a string, like the other year-based calls.
		ApiRequest r = new ApiRequest("app/scadenze");
		r.setJSONParam("anno", anno + "");
		r.executeJSON(handler);
	}

	//////// ACQUISTI

	public static void getExpenses(ApiRequestHandler handler, int anno) {
		// Uses the same list endpoint as invoices, with the type fixed to "acquisti" and no
		// ogni_ddt key.
		ApiRequest r = new ApiRequest("app/doclista");
		r.setJSONParam("anno", "" + anno);
		r.setJSONParam("tipo_doc", "acquisti");
		r.executeJSON(handler);
	}

	public static void deleteExpense(ApiRequestHandler handler, int idFattura) {
		// Same delete endpoint as invoices, with the type fixed to acquisti.
		ApiRequest r = new ApiRequest("app/docelimina");
		r.setJSONParam("id", idFattura);
		r.setJSONParam("tipo_doc", "acquisti");
		r.executeJSON(handler);
	}
	
	public static void getExpenseDetails(ApiRequestHandler handler, int idFattura) {
		// anno is not part of this request; id and the fixed type are enough.
		ApiRequest r = new ApiRequest("app/docdettagli");
		r.setJSONParam("id", idFattura);
		r.setJSONParam("tipo_doc", "acquisti");
		r.executeJSON(handler);
	}
	
	public static void addExpense(ApiRequestHandler handler, int anno, FicExpense mExpense) {
		// The three wrappers use the same flag mapping as the invoice wrappers.
		sendExpense(handler, anno, mExpense, false, false);
	}

	public static void editExpense(ApiRequestHandler handler, int anno, FicExpense mExpense) {
		sendExpense(handler, anno, mExpense, true, false);
	}

	public static void totalExpense(ApiRequestHandler handler, int anno, FicExpense mExpense) {
		sendExpense(handler, anno, mExpense, false, true);
	}
	
	public static void sendExpense(ApiRequestHandler handler, int anno, FicExpense mExpense, boolean edit, boolean total) {
		// Unlike sendInvoice, this method starts from the whole serialized expense and then
		// removes keys. A negative supplier id removes id_fornitore, so the link to a supplier is
		// dropped.
		JSONObject json = JSONParser.objectToJson(mExpense, "");
		if (mExpense.id_fornitore < 0) json.remove("id_fornitore");
		// Keeps either the article list or the aggregate amounts, never both. The list is kept
		// only when isExpense() and mArticoli are both true, and in that case importo_netto and
		// importo_iva are removed. In every other case the list is removed and the amounts stay.
		if (!mExpense.isExpense()) json.remove("lista_articoli");
		else if (!mExpense.mArticoli) json.remove("lista_articoli");
		else {
			json.remove("importo_netto");
			json.remove("importo_iva");
		}
		ApiRequest r;
		if (total) {
			// The serialized id is removed for totals and new documents. Edit keeps the id taken
			// from the model, whereas sendInvoice sets it explicitly.
			r = new ApiRequest("app/doctotale", json);
			r.removeJSONParam("id");
		} else if (!edit) {
			r = new ApiRequest("app/docnuovo", json);
			r.removeJSONParam("id");
		} else {
			r = new ApiRequest("app/docmodifica", json);
		}
		// The year and the fixed type are set after the model's fields have been loaded into the
		// request.
		r.setJSONParam("anno", "" + anno);
		r.setJSONParam("tipo_doc", "acquisti");
		r.executeJSON(handler);
	}
	
	// ALLEGATO
	
	public static void loadAttachment(final FicActivity context, int id, byte[] data, String ext) {
		// Sends a multipart upload with the id and extension as plain fields and the bytes as a
		// stream. The file name is "attachment" followed by ext exactly as passed, so ".pdf" gives
		// attachment.pdf and "pdf" gives attachmentpdf.
		ApiUploadRequest r = new ApiUploadRequest("acquisti/upload");
		r.setStandardParam("id", ""+id);
		r.setStandardParam("file_extension", ext);
		r.setStandardParam("file", new ByteArrayInputStream(data), "attachment"+ext);
		// The notification uses the document id as its id, and the same manager and id are handed
		// to AttachmentUploadHandler so it can act on this same notification.
		final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		final NotificationCompat.Builder b = new NotificationCompat.Builder(context);
		// Ongoing with an indeterminate progress bar, because no byte progress is reported here.
		b.setContentTitle("Caricamento allegato").setContentText("Upload acquisto in corso...").setSmallIcon(R.drawable.ic_stat).setOngoing(true).setProgress(0, 0, true);
		// Posted before the upload starts, so the notification is visible while the request runs.
		// Two uploads for the same id share one notification.
		nm.notify(id, b.build());
		r.executeStandard(new AttachmentUploadHandler(context, context, nm, id));
	}

}
