/*
 * Fills the financial situation dashboard from the API response. It sets three deadline counters,
 * each from an overdue count and an urgent count. It writes revenue, costs, profit and
 * profitability into four boxes and turns off their loading state. It then builds two line charts
 * from twelve monthly values. All the work sits in one try block, so an exception at any step
 * stops every later update and only prints the stack trace. Errors and cancellation do nothing.
 */
package unnamed;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.SituationView;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.components.FicTextView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SituationLoadHandler extends ApiRequestHandler {
    final SituationView view;

    public SituationLoadHandler(SituationView view, FicActivity caller, FicRelativeLayout layout) {
        super(caller, layout);
        this.view = view;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        try {
            // getJSONObject throws if "scadenze" is missing, which skips the whole dashboard
            // update.
            JSONObject scadenze = response.getJSONObject("scadenze");
            int creditoTotUrgenza, debitoTotUrgenza, altroTotUrgenza, creditoTotScadute, debitoTotScadute, altroTotScadute;

            // The "_urgenza" keys hold urgent counts and the "_numero" keys hold overdue counts,
            // for credits, debts and other items.
            creditoTotUrgenza = JSONParser.getInt(scadenze, "crediti_urgenza");
            debitoTotUrgenza = JSONParser.getInt(scadenze, "debiti_urgenza");
            altroTotUrgenza = JSONParser.getInt(scadenze, "altro_urgenza");
            creditoTotScadute = JSONParser.getInt(scadenze, "crediti_numero");
            debitoTotScadute = JSONParser.getInt(scadenze, "debiti_numero");
            altroTotScadute = JSONParser.getInt(scadenze, "altro_numero");
            // setNumeroScadenze takes the overdue count first and the urgent count second, for
            // each of the three counter views.
            this.view.setNumeroScadenze((FicTextView) this.view.findViewById(R.id.crediti_id), creditoTotScadute, creditoTotUrgenza);
            this.view.setNumeroScadenze((FicTextView) this.view.findViewById(R.id.debiti_id), debitoTotScadute, debitoTotUrgenza);
            this.view.setNumeroScadenze((FicTextView) this.view.findViewById(R.id.altro_id), altroTotScadute, altroTotUrgenza);
            JSONObject indici = response.getJSONObject("indici");
            // Amounts arrive as doubles and are formatted by Utils.getIntImportoString with a euro
            // sign appended. Profitability below is shown as the server's string followed by " %".
            this.view.fatturatoSB.setText2(Utils.getIntImportoString(JSONParser.getDouble(indici, "fatturato")) + " €");
            this.view.costiSB.setText2(Utils.getIntImportoString(JSONParser.getDouble(indici, "costi")) + " €");
            this.view.utileSB.setText2(Utils.getIntImportoString(JSONParser.getDouble(indici, "utile")) + " €");
            this.view.rosSB.setText2(JSONParser.getString(indici, "redditivita") + " %");
            // Loading is turned off only after all four texts are set. If an earlier step throws,
            // the boxes stay in their loading state.
            this.view.fatturatoSB.showLoading(false);
            this.view.costiSB.showLoading(false);
            this.view.utileSB.showLoading(false);
            this.view.rosSB.showLoading(false);
            JSONObject grafici = response.getJSONObject("grafici");
            JSONObject fatturatoMesi = JSONParser.getObject(grafici, "fatturato");
            JSONObject costiMesi = JSONParser.getObject(grafici, "costi");
            JSONObject utileMesi = JSONParser.getObject(grafici, "utile");
            ArrayList<Integer> fattuList = new ArrayList<>();
            ArrayList<Integer> costiList = new ArrayList<>();
            ArrayList<Integer> utileList = new ArrayList<>();
            // one value per month
            for (int month = 1; month <= 12; month++) {
                // The cast to int truncates toward zero, so 1234.99 becomes 1234 and -5.7 becomes
                // -5.
                int fatturato = (int) JSONParser.getDouble(fatturatoMesi, String.valueOf(month));
                int costi = (int) JSONParser.getDouble(costiMesi, String.valueOf(month));
                int utile = (int) JSONParser.getDouble(utileMesi, String.valueOf(month));
                fattuList.add(Integer.valueOf(fatturato));
                costiList.add(Integer.valueOf(costi));
                utileList.add(Integer.valueOf(utile));
            }
            // The first chart gets two series, revenue then costs, and the second gets only
            // profit.
            final ArrayList<ArrayList<Integer>> lineDataList = new ArrayList<>();
            lineDataList.add(fattuList);
            lineDataList.add(costiList);
            this.view.lineView.setDataList(lineDataList);

            final ArrayList<ArrayList<Integer>> lineDataList2 = new ArrayList<>();
            lineDataList2.add(utileList);
            this.view.lineView2.setDataList(lineDataList2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onApiError(String error, int type, int code, boolean displayed) {
    }

    @Override
    public final void onApiCanceled() {
    }
}
