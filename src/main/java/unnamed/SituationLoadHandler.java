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

    public SituationLoadHandler(SituationView paramSituationView, FicActivity FicActivity, FicRelativeLayout FicRelativeLayout) {
        super(FicActivity, FicRelativeLayout);
        this.view = paramSituationView;
    }

    /**
     * Fills the situation screen with due-item counts, totals and monthly charts. A missing
     * "scadenze", "indici" or "grafici" object throws, and the catch skips every step after that
     * point, so those sections keep their earlier state.
     */
    @Override
    public final void onApiSuccess(JSONObject paramJSONObject) {
        try {
            JSONObject localJSONObject1 = paramJSONObject.getJSONObject("scadenze");
            int creditoTotUrgenza, debitoTotUrgenza, altroTotUrgenza, creditoTotScadute, debitoTotScadute, altroTotScadute;

            creditoTotUrgenza = JSONParser.getInt(localJSONObject1, "crediti_urgenza");
            debitoTotUrgenza = JSONParser.getInt(localJSONObject1, "debiti_urgenza");
            altroTotUrgenza = JSONParser.getInt(localJSONObject1, "altro_urgenza");
            creditoTotScadute = JSONParser.getInt(localJSONObject1, "crediti_numero");
            debitoTotScadute = JSONParser.getInt(localJSONObject1, "debiti_numero");
            altroTotScadute = JSONParser.getInt(localJSONObject1, "altro_numero");
            // setNumeroScadenze takes the total count first and the urgent count second, the
            // reverse of the order the values are read above.
            this.view.setNumeroScadenze((FicTextView) this.view.findViewById(R.id.crediti_id), creditoTotScadute, creditoTotUrgenza);
            this.view.setNumeroScadenze((FicTextView) this.view.findViewById(R.id.debiti_id), debitoTotScadute, debitoTotUrgenza);
            this.view.setNumeroScadenze((FicTextView) this.view.findViewById(R.id.altro_id), altroTotScadute, altroTotUrgenza);
            JSONObject localJSONObject2 = paramJSONObject.getJSONObject("indici");
            // The three amounts go through Utils.getIntImportoString. Redditivita is shown as the
            // server's string with " %" appended.
            this.view.fatturatoSB.setText2(Utils.getIntImportoString(JSONParser.getDouble(localJSONObject2, "fatturato")) + " €");
            this.view.costiSB.setText2(Utils.getIntImportoString(JSONParser.getDouble(localJSONObject2, "costi")) + " €");
            this.view.utileSB.setText2(Utils.getIntImportoString(JSONParser.getDouble(localJSONObject2, "utile")) + " €");
            this.view.rosSB.setText2(JSONParser.getString(localJSONObject2, "redditivita") + " %");
            // Loading indicators are cleared only after all four values are set. An exception
            // before this point leaves them in the loading state.
            this.view.fatturatoSB.showLoading(false);
            this.view.costiSB.showLoading(false);
            this.view.utileSB.showLoading(false);
            this.view.rosSB.showLoading(false);
            JSONObject localJSONObject3 = paramJSONObject.getJSONObject("grafici");
            JSONObject localJSONObject4 = JSONParser.getObject(localJSONObject3, "fatturato");
            JSONObject localJSONObject5 = JSONParser.getObject(localJSONObject3, "costi");
            JSONObject localJSONObject6 = JSONParser.getObject(localJSONObject3, "utile");
            ArrayList<Integer> fattuList = new ArrayList<>();
            ArrayList<Integer> costiList = new ArrayList<>();
            ArrayList<Integer> utileList = new ArrayList<>();
            // one value per month
            for (int month = 1; month <= 12; month++) {
                // Months are keyed "1" to "12" as strings. The cast truncates each double toward
                // zero, e.g. 1234.99 becomes 1234.
                int fatturato = (int) JSONParser.getDouble(localJSONObject4, String.valueOf(month));
                int costi = (int) JSONParser.getDouble(localJSONObject5, String.valueOf(month));
                int utile = (int) JSONParser.getDouble(localJSONObject6, String.valueOf(month));
                fattuList.add(Integer.valueOf(fatturato));
                costiList.add(Integer.valueOf(costi));
                utileList.add(Integer.valueOf(utile));
            }
            // The first chart draws fatturato and costi as two lines, in that order. Utile gets
            // its own chart.
            final ArrayList<ArrayList<Integer>> lineDataList = new ArrayList<>();
            lineDataList.add(fattuList);
            lineDataList.add(costiList);
            this.view.lineView.setDataList(lineDataList);

            final ArrayList<ArrayList<Integer>> lineDataList2 = new ArrayList<>();
            lineDataList2.add(utileList);
            this.view.lineView2.setDataList(lineDataList2);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void onApiError(String paramString, int paramInt1, int paramInt2, boolean paramBoolean) {
    }

    @Override
    public final void onApiCanceled() {
    }
}
