/*
 * Takes a successful analysis API response, stores the JSON on the AnalisiView, puts the four
 * summary panels back to their titles and selection prompts, and fills four pie charts. The
 * quarter charts show each quarter's share of the yearly revenue or cost total. The center charts
 * use each center's ready-made perc value. The pie click listeners later read the same view.data,
 * so the details shown on selection always come from the last successful response.
 */
package unnamed;

import com.dacer.androidcharts.PieHelper;
import com.qualenor.qualenor.AnalisiView;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AnalisiDataRequestHandler extends ApiRequestHandler {
    final AnalisiView view;

    public AnalisiDataRequestHandler(AnalisiView view, FicActivity activity, FicRelativeLayout layout) {
        super(activity, layout);
        this.view = view;
    }

    @Override
    public final void onApiSuccess(JSONObject data) {
        // This is stored before anything else so that the pie click listeners, which read
        // view.data, see this response once the charts below are drawn.
        this.view.data = data;

        ((FicTextView) this.view.findViewById(R.id.analisiQFTitle)).setText("Fatturato");
        ((FicTextView) this.view.findViewById(R.id.analisiQFValue)).setText("Seleziona un trimestre");
        ((FicTextView) this.view.findViewById(R.id.analisiQFDetail)).setText("");
        ((FicTextView) this.view.findViewById(R.id.analisiQCTitle)).setText("Costi");
        ((FicTextView) this.view.findViewById(R.id.analisiQCValue)).setText("Seleziona un trimestre");
        ((FicTextView) this.view.findViewById(R.id.analisiQCDetail)).setText("");
        ((FicTextView) this.view.findViewById(R.id.analisiCRTitle)).setText("Centri di ricavo");
        ((FicTextView) this.view.findViewById(R.id.analisiCRValue)).setText("Seleziona un centro");
        ((FicTextView) this.view.findViewById(R.id.analisiCRDetail)).setText("");
        ((FicTextView) this.view.findViewById(R.id.analisiCCTitle)).setText("Centri di costo");
        ((FicTextView) this.view.findViewById(R.id.analisiCCValue)).setText("Seleziona un centro");
        ((FicTextView) this.view.findViewById(R.id.analisiCCDetail)).setText("");

        // trimestri is expected to hold a totale object and quarter objects keyed "1" to "4", each
        // with fatturato and costi.
        JSONObject quarters = JSONParser.getObject(data, "trimestri");
        double totalRevenue = JSONParser.getDouble(JSONParser.getObject(quarters, "totale"), "fatturato");
        double totalCosts = JSONParser.getDouble(JSONParser.getObject(quarters, "totale"), "costi");

        ArrayList revenueSlices = new ArrayList<>();
        ArrayList costSlices = new ArrayList<>();

        // Exactly four quarter slices are built, labelled Q1 to Q4, in the order that the quarter
        // click listeners map back with index + 1.
        for (int i = 1; i <= 4; i++) {
            JSONObject quarter = JSONParser.getObject(quarters, String.valueOf(i));

            // Each slice is a percentage of the yearly total: a quarter fatturato of 250 with a
            // total of 1000 gives 250 / 1000 * 100 = 25.0. A total of 0 makes the double division
            // give NaN or Infinity rather than throwing.
            float revenuePercent = (float) (JSONParser.getDouble(quarter, "fatturato") / totalRevenue * 100.0);
            float costPercent = (float) (JSONParser.getDouble(quarter, "costi") / totalCosts * 100.0);

            revenueSlices.add(new PieHelper(revenuePercent, "Q" + i));
            costSlices.add(new PieHelper(costPercent, "Q" + i));
        }

        this.view.qfChart.showPercentLabel(false);
        this.view.qcChart.showPercentLabel(false);

        this.view.qfChart.setDate(revenueSlices);
        this.view.qcChart.setDate(costSlices);

        JSONArray revenueCenters = JSONParser.getArray(data, "centri_ricavo");
        JSONArray costCenters = JSONParser.getArray(data, "centri_costo");

        ArrayList<PieHelper> revenueCenterSlices = new ArrayList<>();
        ArrayList<PieHelper> costCenterSlices = new ArrayList<>();

        // Center slices keep array order and use perc as given, so entry i of centri_ricavo is the
        // one RevenueCenterPieClickListener reads when it receives index i.
        for (int i = 0; i < revenueCenters.length(); i++) {
            JSONObject center = JSONParser.getObject(revenueCenters, i);
            revenueCenterSlices.add(new PieHelper((float) JSONParser.getDouble(center, "perc"), JSONParser.getString(center, "nome")));
        }

        for (int i = 0; i < costCenters.length(); i++) {
            JSONObject center = JSONParser.getObject(costCenters, i);
            costCenterSlices.add(new PieHelper((float) JSONParser.getDouble(center, "perc"), JSONParser.getString(center, "nome")));
        }

        this.view.crChart.showPercentLabel(false);
        this.view.ccChart.showPercentLabel(false);

        this.view.crChart.setDate(revenueCenterSlices);
        this.view.ccChart.setDate(costCenterSlices);
    }

    /**
     * Errors and cancellation change nothing, so view.data and the charts keep what the previous
     * successful response left there.
     */
    @Override
    public final void onApiError(String message, int code, int status, boolean handled) {
    }

    @Override
    public final void onApiCanceled() {
    }
}
