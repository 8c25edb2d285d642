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

/**
 * Rebuilds the three lists in Fic.me.listaScadenze. Index 0 comes from lista_crediti, 1 from
 * lista_debiti, and 2 from lista_tasse plus lista_altro. tipo_scadenza records the source as 0 to
 * 3, and the indexes must match the tab order in ScadenzePagerAdapter.
 */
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
    
    /**
     * The error toast shows only when the last flag is false.
     */
    @Override
    public final void onApiError(final String s, final int n, final int n2, final boolean b) {
        if (!b) {
            MainActivity.getMe().showToast("Si è verificato un errore.", R.drawable.toast_bg_red);
        }
    }
    
    @Override
    public final void onApiSuccess(final JSONObject jsonObject) {
        try {
            // Each array is read just before its list is cleared. A missing key aborts after
            // earlier lists were replaced and leaves later lists untouched.
            final JSONArray jsonArray = jsonObject.getJSONArray("lista_crediti");
            final ArrayList<FicScadenza> list = Fic.me.listaScadenze.get(0);
            list.clear();
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                final FicScadenza ficScadenza = new FicScadenza();
                ficScadenza.id = JSONParser.getInt(jsonObject2, "id");
                ficScadenza.urgenza = JSONParser.getInt(jsonObject2, "urgenza");
                ficScadenza.data = Utils.stringToDate(JSONParser.getString(jsonObject2, "data"));
                ficScadenza.titolo = JSONParser.getString(jsonObject2, "titolo");
                ficScadenza.soggetto = JSONParser.getString(jsonObject2, "soggetto");
                ficScadenza.importo = JSONParser.getDouble(jsonObject2, "importo");
                ficScadenza.tipo = JSONParser.getString(jsonObject2, "tipo");
                // 0 marks credits. Debits use 1, taxes 2 and other entries 3.
                ficScadenza.tipo_scadenza = 0;
                list.add(ficScadenza);
            }
            // Each list is sorted by date with ScadenzaDateComparator once it is filled.
            Collections.sort(list, new ScadenzaDateComparator());
            final JSONArray jsonArray2 = jsonObject.getJSONArray("lista_debiti");
            final ArrayList<FicScadenza> list2 = Fic.me.listaScadenze.get(1);
            list2.clear();
            for (int j = 0; j < jsonArray2.length(); ++j) {
                final JSONObject jsonObject3 = jsonArray2.getJSONObject(j);
                final FicScadenza ficScadenza2 = new FicScadenza();
                ficScadenza2.id = JSONParser.getInt(jsonObject3, "id");
                ficScadenza2.urgenza = JSONParser.getInt(jsonObject3, "urgenza");
                ficScadenza2.data = Utils.stringToDate(JSONParser.getString(jsonObject3, "data"));
                ficScadenza2.titolo = JSONParser.getString(jsonObject3, "titolo");
                ficScadenza2.soggetto = JSONParser.getString(jsonObject3, "soggetto");
                ficScadenza2.importo = JSONParser.getDouble(jsonObject3, "importo");
                ficScadenza2.tipo = JSONParser.getString(jsonObject3, "tipo");
                ficScadenza2.tipo_scadenza = 1;
                list2.add(ficScadenza2);
            }
            Collections.sort(list2, new ScadenzaDateComparator());
            final JSONArray jsonArray3 = jsonObject.getJSONArray("lista_tasse");
            final ArrayList<FicScadenza> list3 = Fic.me.listaScadenze.get(2);
            list3.clear();
            for (int k = 0; k < jsonArray3.length(); ++k) {
                final JSONObject jsonObject4 = jsonArray3.getJSONObject(k);
                final FicScadenza ficScadenza3 = new FicScadenza();
                ficScadenza3.id = JSONParser.getInt(jsonObject4, "id");
                ficScadenza3.urgenza = JSONParser.getInt(jsonObject4, "urgenza");
                ficScadenza3.data = Utils.stringToDate(JSONParser.getString(jsonObject4, "data"));
                ficScadenza3.titolo = JSONParser.getString(jsonObject4, "titolo");
                // Only tax entries get a placeholder title when theirs is empty. Credits, debits
                // and other entries keep an empty one.
                if (ficScadenza3.titolo.length() == 0) {
                    ficScadenza3.titolo = "Nessuna descrizione";
                }
                ficScadenza3.importo = JSONParser.getDouble(jsonObject4, "importo");
                ficScadenza3.tipo_scadenza = 2;
                list3.add(ficScadenza3);
            }
            // Other entries are appended to list3 without clearing it, so they share tab 2 with
            // taxes. Only urgenza, data and titolo are set, and the rest keep FicScadenza's
            // defaults.
            final JSONArray jsonArray4 = jsonObject.getJSONArray("lista_altro");
            for (int l = 0; l < jsonArray4.length(); ++l) {
                final JSONObject jsonObject5 = jsonArray4.getJSONObject(l);
                final FicScadenza ficScadenza4 = new FicScadenza();
                ficScadenza4.urgenza = JSONParser.getInt(jsonObject5, "urgenza");
                ficScadenza4.data = Utils.stringToDate(JSONParser.getString(jsonObject5, "data"));
                ficScadenza4.titolo = JSONParser.getString(jsonObject5, "titolo");
                ficScadenza4.tipo_scadenza = 3;
                list3.add(ficScadenza4);
            }
            // list3 is sorted once after both arrays, so taxes and other entries are mixed by
            // date.
            Collections.sort(list3, new ScadenzaDateComparator());
            // Tabs not yet created return null and are skipped. Only ScadenzeListAdapter adapters
            // are notified.
            for (int index = 0; index < 3; ++index) {
                final View stepFragmentView = this.scadenzeView.getStepFragmentView(index);
                if (stepFragmentView != null) {
                    final ListView listView = (ListView)stepFragmentView.findViewById(R.id.recycler_view);
                    if (listView != null && listView.getAdapter() != null && listView.getAdapter() instanceof ScadenzeListAdapter) {
                        ((ScadenzeListAdapter)listView.getAdapter()).notifyDataSetChanged();
                    }
                }
            }
            // The view is notified after the per-tab adapters are refreshed.
            this.scadenzeView.notifyListUpdated();
        }
        catch (JSONException ex) {
            // A JSONException is logged and the lists, perhaps partly rebuilt, are shown.
            ex.printStackTrace();
            this.scadenzeView.notifyListUpdated();
        }
    }
}
