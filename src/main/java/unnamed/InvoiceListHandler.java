/*
 * Fills a caller-owned list of FicInvoice objects from the lista_documenti array of an API
 * response, and tells the InvoicesView to refresh when that list is the one on screen. Each
 * document is read field by field through JSONParser, and optional fields are read only when
 * present or flagged. The caller's showAsDdt flag is copied onto every document, which later hides
 * the plain download entry in the action dialog.
 */
package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.InvoicesView;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicCurrency;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InvoiceListHandler extends ApiRequestHandler {
	final InvoicesView view;
	/**
	 * Owned by the caller and cleared on each successful parse; it may or may not be the view's
	 * current list.
	 */
	final ArrayList list;
	final boolean showAsDdt;
	
	public InvoiceListHandler(InvoicesView view, FicActivity ficActivity,
			FicRelativeLayout mainLayout, ArrayList list, boolean showAsDdt) {
		super(ficActivity, mainLayout);
		this.view = view;
		this.list = list;
		this.showAsDdt = showAsDdt;
	}

	@Override
	public void onApiSuccess(JSONObject apiResponse) {
		// A JSON error stops the loop; documents added before it stay in the list and are shown.
		try {
			JSONArray lista = apiResponse.getJSONArray("lista_documenti");
			// Cleared only after the array is found: a response without lista_documenti throws
			// before this line, so the old contents stay in place and are shown again.
			list.clear();
			for (int i = 0; i < lista.length(); ++i) {
				JSONObject docJson = lista.getJSONObject(i);
				FicInvoice doc = new FicInvoice();
				doc.id = JSONParser.getInt(docJson, "id");
				doc.tipo_documento = FicInvoiceType.getType(JSONParser.getString(docJson, "tipo"));
				doc.nome = JSONParser.getString(docJson, "nome");
				doc.numero = JSONParser.getString(docJson, "numero");
				doc.data = Utils.stringToDate(JSONParser.getString(docJson, "data"));
				doc.netto = JSONParser.getDouble(docJson, "importo_netto");
				doc.importo_totale = JSONParser.getDouble(docJson, "importo_totale");
				doc.valuta = FicCurrency.getCurrencyFromCod(Fic.me.listaValute, JSONParser.getString(docJson, "valuta"));
				doc.valuta.cambio = JSONParser.getDouble(docJson, "valuta_cambio");
				doc.token = JSONParser.getString(docJson, "token");
				String ps = JSONParser.getString(docJson, "prossima_scadenza");
				// A missing or empty date leaves prossima_scadenza untouched instead of parsing an
				// empty string.
				if (ps != null && ps.length() > 0) {
					doc.prossima_scadenza = Utils.stringToDate(ps);
				}
				doc.urgenza = JSONParser.getInt(docJson, "urgenza");
				doc.ddt = JSONParser.getBoolean(docJson, "ddt");
				doc.ftacc = JSONParser.getBoolean(docJson, "ftacc");
				doc.mostra_come_ddt = showAsDdt;
				// DDT number and date are read only for documents flagged ddt.
				if (doc.ddt) {
					doc.ddt_numero = JSONParser.getString(docJson, "ddt_numero");
					doc.ddt_data = Utils.stringToDate(JSONParser.getString(docJson, "ddt_data"));
				}

				list.add(doc);
			}
			// A list that is not on screen is filled silently; only the displayed one triggers a
			// refresh.
			if (list == view.getCurrentList()) {
				view.notifyListUpdated();
			}
		} catch (JSONException e) {
			if (list == view.getCurrentList()) {
				view.notifyListUpdated();
			}
		}
	}

	/**
	 * An error leaves the list as it was and shows nothing.
	 */
	@Override
	public void onApiError(String message, int errorCode, int errorType,
			boolean opt3flag) {

	}

	@Override
	public void onApiCanceled() {
	}
}
