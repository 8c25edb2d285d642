package unnamed;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.adapters.SuppliersListAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicSupplier;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the supplier picker from a server reply. The shared suppliers list is cleared and refilled
 * in place with one FicSupplier per entry of lista_fornitori, then the adapter on the dialog's
 * list view is notified. The loading state is turned off after every reply, and an API error
 * closes the dialog.
 */
public final class SuppliersLoadHandler extends ApiRequestHandler {
	final ArrayList suppliers;
	final FicListDialog dialog;
	final NewExpenseActivity activity;

	public SuppliersLoadHandler(
			NewExpenseActivity a, FicActivity caller, FicRelativeLayout r, ArrayList suppliers,
			FicListDialog dialog) {
		super(caller, r);
		activity = a;
		this.suppliers = suppliers;
		this.dialog = dialog;
	}

	@Override
	public final void onApiSuccess(JSONObject jobj) {
		FicSupplier f;

		try {
			// Read before clearing, so a reply without lista_fornitori throws and leaves the
			// previous entries in place.
			JSONArray jarr = jobj.getJSONArray("lista_fornitori");
			// Cleared in place because the adapter and the click listeners hold this same list
			// object.
			suppliers.clear();

			// If an entry fails to parse, the entries added before it stay and the catch still
			// refreshes the adapter.
			for (int i = 0; i < jarr.length(); i++) {
				JSONObject fi = jarr.getJSONObject(i);
				f = new FicSupplier();

				// Keys differ from field names for idFornitore (id), telefono (tel) and extras
				// (extra).
				f.idFornitore = JSONParser.getInt(fi, "id");
				f.nome = JSONParser.getString(fi, "nome");
				f.referente = JSONParser.getString(fi, "referente");
				f.indirizzo_via = JSONParser.getString(fi, "indirizzo_via");
				f.indirizzo_cap = JSONParser.getString(fi, "indirizzo_cap");
				f.indirizzo_citta = JSONParser.getString(fi, "indirizzo_citta");
				f.indirizzo_provincia = JSONParser.getString(fi, "indirizzo_provincia");
				f.paese = JSONParser.getString(fi, "paese");
				f.mail = JSONParser.getString(fi, "mail");
				f.telefono = JSONParser.getString(fi, "tel");
				f.fax = JSONParser.getString(fi, "fax");
				f.piva = JSONParser.getString(fi, "piva");
				f.cf = JSONParser.getString(fi, "cf");
				f.extras = JSONParser.getString(fi, "extra");

				suppliers.add(f);
			}

			// The cast relies on SupplierPickClickListener having set a SuppliersListAdapter on
			// this list view.
			SuppliersListAdapter slh = (SuppliersListAdapter) dialog.getListView().getAdapter();
			slh.notifyDataSetChanged();
		} catch (JSONException je) {
			((SuppliersListAdapter) dialog.getListView().getAdapter()).notifyDataSetChanged();
		}
		  finally {
			// Runs whether or not parsing throws, so the list always leaves its loading state.
			dialog.setListLoading(false);
		}
	}

	@Override
	public final void onApiError(String message, int errCode, int extra, boolean fromWidget) {
		// On error the whole dialog closes instead of only stopping the loading state.
		dialog.dismissLoading();
	}

	@Override
	public final void onApiCanceled() {
	}
}
