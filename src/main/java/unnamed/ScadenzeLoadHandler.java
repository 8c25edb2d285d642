/*
 * Rebuilds the three shared deadline lists in Fic.me.listaScadenze from a load reply. Credits,
 * debts and taxes each come from their own array, and each list is cleared, filled and sorted with
 * ScadenzaDateComparator in turn. "lista_altro" entries are added to the tax list before it is
 * sorted. Afterwards the adapter of each tab's list view that exists is told to redraw, and the
 * view is notified. An error shows a red toast unless flag b is set.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.ScadenzeView;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.adapters.ScadenzeListAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicScadenza;
import com.qualenor.qualenor.other.ScadenzaDateComparator;
import com.qualenor.qualenor.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScadenzeLoadHandler extends ApiRequestHandler
{
    final ScadenzeView scadenzeView;
    
    public ScadenzeLoadHandler(final ScadenzeView scadenzeView, final FicActivity ficActivity, final FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.scadenzeView = scadenzeView;
    }
    
    @Override
    public final void onApiCanceled() {
    }
    
    @Override
    public final void onApiError(final String s, final int n, final int n2, final boolean b) {
        if (!b) {
            MainActivity.getMe().showToast("Si è verificato un errore.", R.drawable.toast_bg_red);
        }
    }
    
    @Override
    public final void onApiSuccess(final JSONObject response) {
        try {
            // The arrays are read one at a time, so a missing "lista_debiti" leaves credits
            // already rebuilt while debts and taxes keep their old contents.
            final JSONArray creditiJson = response.getJSONArray("lista_crediti");
            // Indexes 0, 1 and 2 of listaScadenze hold credits, debts and taxes, matching the
            // pager's tab order. Each list is cleared and refilled in place rather than replaced,
            // so anything holding the list object sees the new entries.
            final ArrayList<FicScadenza> crediti = Fic.me.listaScadenze.get(0);
            crediti.clear();
            for (int i = 0; i < creditiJson.length(); ++i) {
                final JSONObject item = creditiJson.getJSONObject(i);
                final FicScadenza scadenza = new FicScadenza();
                // Credits and debts read the same seven fields, and only the tag set below
                // differs.
                scadenza.id = JSONParser.getInt(item, "id");
                scadenza.urgenza = JSONParser.getInt(item, "urgenza");
                scadenza.data = Utils.stringToDate(JSONParser.getString(item, "data"));
                scadenza.titolo = JSONParser.getString(item, "titolo");
                scadenza.soggetto = JSONParser.getString(item, "soggetto");
                scadenza.importo = JSONParser.getDouble(item, "importo");
                scadenza.tipo = JSONParser.getString(item, "tipo");
                // tipo_scadenza records the source array: 0 here, 1 for debts, 2 for taxes and 3
                // for other entries.
                scadenza.tipo_scadenza = 0;
                crediti.add(scadenza);
            }
            // Sorting happens before the next array is read, so credits are already ordered if a
            // later array fails.
            Collections.sort(crediti, new ScadenzaDateComparator());
            final JSONArray debitiJson = response.getJSONArray("lista_debiti");
            final ArrayList<FicScadenza> debiti = Fic.me.listaScadenze.get(1);
            debiti.clear();
            for (int j = 0; j < debitiJson.length(); ++j) {
                final JSONObject item = debitiJson.getJSONObject(j);
                final FicScadenza scadenza = new FicScadenza();
                scadenza.id = JSONParser.getInt(item, "id");
                scadenza.urgenza = JSONParser.getInt(item, "urgenza");
                scadenza.data = Utils.stringToDate(JSONParser.getString(item, "data"));
                scadenza.titolo = JSONParser.getString(item, "titolo");
                scadenza.soggetto = JSONParser.getString(item, "soggetto");
                scadenza.importo = JSONParser.getDouble(item, "importo");
                scadenza.tipo = JSONParser.getString(item, "tipo");
                scadenza.tipo_scadenza = 1;
                debiti.add(scadenza);
            }
            Collections.sort(debiti, new ScadenzaDateComparator());
            // Tax entries set no soggetto or tipo, unlike credits and debts.
            final JSONArray tasseJson = response.getJSONArray("lista_tasse");
            final ArrayList<FicScadenza> tasse = Fic.me.listaScadenze.get(2);
            tasse.clear();
            for (int k = 0; k < tasseJson.length(); ++k) {
                final JSONObject item = tasseJson.getJSONObject(k);
                final FicScadenza scadenza = new FicScadenza();
                scadenza.id = JSONParser.getInt(item, "id");
                scadenza.urgenza = JSONParser.getInt(item, "urgenza");
                scadenza.data = Utils.stringToDate(JSONParser.getString(item, "data"));
                scadenza.titolo = JSONParser.getString(item, "titolo");
                // An empty title is replaced by a placeholder text so the row is not blank.
                if (scadenza.titolo.length() == 0) {
                    scadenza.titolo = "Nessuna descrizione";
                }
                scadenza.importo = JSONParser.getDouble(item, "importo");
                scadenza.tipo_scadenza = 2;
                tasse.add(scadenza);
            }
            // Other entries are appended to tasse without clearing it, so they share tab 2 with
            // taxes. Only urgenza, data and titolo are set, and the rest keep FicScadenza's
            // defaults.
            final JSONArray altroJson = response.getJSONArray("lista_altro");
            for (int l = 0; l < altroJson.length(); ++l) {
                final JSONObject item = altroJson.getJSONObject(l);
                final FicScadenza scadenza = new FicScadenza();
                scadenza.urgenza = JSONParser.getInt(item, "urgenza");
                scadenza.data = Utils.stringToDate(JSONParser.getString(item, "data"));
                scadenza.titolo = JSONParser.getString(item, "titolo");
                // Tag 3 keeps these entries distinguishable from taxes, which carry tag 2, inside
                // the shared list.
                scadenza.tipo_scadenza = 3;
                tasse.add(scadenza);
            }
            // tasse is sorted once after both arrays, so taxes and other entries are mixed by
            // date.
            Collections.sort(tasse, new ScadenzaDateComparator());
            // Runs over the three tabs. getStepFragmentView may return null for a tab, and such
            // tabs are skipped.
            for (int index = 0; index < 3; ++index) {
                final View stepFragmentView = this.scadenzeView.getStepFragmentView(index);
                if (stepFragmentView != null) {
                    final ListView listView = (ListView)stepFragmentView.findViewById(R.id.recycler_view);
                    // The instanceof test also rejects a null adapter, and an adapter of any other
                    // type is left alone.
                    if (listView != null && listView.getAdapter() != null && listView.getAdapter() instanceof ScadenzeListAdapter) {
                        ((ScadenzeListAdapter)listView.getAdapter()).notifyDataSetChanged();
                    }
                }
            }
            // The view is notified only after the per-tab adapters have been refreshed.
            this.scadenzeView.notifyListUpdated();
        }
        catch (JSONException ex) {
            // A JSONException is logged and the lists, perhaps partly rebuilt, are shown.
            ex.printStackTrace();
            this.scadenzeView.notifyListUpdated();
        }
    }
}
