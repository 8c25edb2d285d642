/*
 * Turns the "lista_documenti" array of an API response into FicExpense objects and swaps them into
 * the shared Fic.me.listaSpese, then tells the ExpensesView to refresh. Entries are collected in a
 * new list and copied over only after every one has parsed, so the shared list never holds a mix
 * of old and new entries. Errors and cancellation change nothing.
 */
package unnamed;

import com.qualenor.qualenor.ExpensesView;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicCurrency;
import com.qualenor.qualenor.models.FicExpense;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ExpensesListHandler extends ApiRequestHandler {
    final ExpensesView expensesView;

    public ExpensesListHandler(ExpensesView expensesView, FicActivity activity, FicRelativeLayout content) {
        super(activity, content);
        this.expensesView = expensesView;
    }

    /**
     * An API error leaves Fic.me.listaSpese as it was and sends no notification.
     */
    @Override
    public final void onApiError(String error, int id, int controllo, boolean chiudi) {
    }

    @Override
    public final void onApiSuccess(JSONObject r)
    {
        // Any exception ends parsing silently; the list keeps its previous entries and
        // notifyListUpdated is not called.
        try {
            JSONArray listaDoc = r.getJSONArray("lista_documenti");
            ArrayList<FicExpense> nuovaLista = new ArrayList<FicExpense>();
            for (int c=0; c<listaDoc.length(); c++)
            {
                JSONObject obj = listaDoc.getJSONObject(c);
                FicExpense spesa = new FicExpense();
                spesa.id = JSONParser.getInt(obj, "id");
                spesa.tipo = JSONParser.getString(obj, "tipo");
                spesa.nome = JSONParser.getString(obj, "nome");
                // The date text goes through Utils.stringToDate; any exception it throws drops the
                // whole response.
                spesa.data = Utils.stringToDate(JSONParser.getString(obj, "data"));
                spesa.importo_netto = JSONParser.getDouble(obj, "importo_netto");
                spesa.importo_iva = JSONParser.getDouble(obj, "importo_iva");
                spesa.importo_totale = JSONParser.getDouble(obj, "importo_totale");
                // The currency is looked up by its code in Fic.me.listaValute, so that list has to
                // be loaded before this response is handled.
                spesa.valuta = FicCurrency.getCurrencyFromCod(Fic.me.listaValute, JSONParser.getString(obj, "valuta"));
                spesa.valuta.cambio = JSONParser.getDouble(obj, "valuta_cambio");
                spesa.descrizione = JSONParser.getString(obj, "descrizione");
                spesa.file_allegato = JSONParser.getString(obj, "file_allegato");
                // A JSON null arrives as the text "null" and becomes an empty string, which
                // ExpenseItemClickListener treats as having no attachment.
                if (spesa.file_allegato.compareTo("null") == 0) spesa.file_allegato = "";
                String scad = JSONParser.getString(obj, "prossima_scadenza");
                // An absent or empty due date leaves prossima_scadenza unset instead of parsing an
                // empty string.
                if (scad != null && scad.length() > 0) {
                    spesa.prossima_scadenza = Utils.stringToDate(scad);
                }
                spesa.urgenza = JSONParser.getInt(obj, "urgenza");


                nuovaLista.add(spesa);
            }
            Fic.me.listaSpese.clear();
            Fic.me.listaSpese.addAll(nuovaLista);
            expensesView.notifyListUpdated();

        } catch (Exception e) { }
    }

    /**
     * Cancellation leaves the list unchanged.
     */
    @Override
    public final void onApiCanceled() {

    }
}
