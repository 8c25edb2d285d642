/*
 * Pie click listener for the quarterly cost chart. For the clicked quarter it shows that quarter's
 * cost and its share of the yearly total, then lists the quarter's three months with their labels.
 * Every amount is read from view.data, so onApiSuccess must have stored a response before any
 * click arrives.
 */
package unnamed;

import com.dacer.androidcharts.PieView;
import com.qualenor.qualenor.AnalisiView;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.R;

import java.util.ArrayList;

import org.json.JSONException;

public final class CostPieClickListener implements PieView.OnPieClickListener {
    final AnalisiView view;
    /**
     * Month names indexed from 0. Quarter index q uses entries 3q to 3q+2, so the list needs at
     * least 3q + 3 elements, and each one is cast to String.
     */
    final ArrayList monthLabels;

    public CostPieClickListener(AnalisiView view, ArrayList monthLabels) {
        this.view = view;
        this.monthLabels = monthLabels;
    }

    @Override
    public final void onPieClick(int index) {
        if (index >= 0 && index <= 4) {
            ((FicTextView) this.view.findViewById(R.id.analisiQCTitle)).setText("Costi Q" + (index + 1));
            // The title above is set outside this try, so it changes even when the JSON reads here
            // throw and the value and detail labels keep their old text.
            try {
                double total = this.view.data.getJSONObject("trimestri").getJSONObject("totale").getDouble("costi");
                double quarter = this.view.data.getJSONObject("trimestri").getJSONObject("" + (index + 1)).getDouble("costi");
                ((FicTextView) this.view.findViewById(R.id.analisiQCValue)).setText(Utils.getImportoString(quarter) + "€ (" + Utils.percString(Utils.round(quarter / total * 100.0, 2)) + "%)");
                // Months are keyed from "1": index 1 (Q2) reads months "4", "5" and "6" and takes
                // labels 3, 4 and 5.
                double month1 = this.view.data.getJSONObject("mesi").getJSONObject("" + (index * 3 + 1)).getDouble("costi");
                double month2 = this.view.data.getJSONObject("mesi").getJSONObject("" + (index * 3 + 2)).getDouble("costi");
                double month3 = this.view.data.getJSONObject("mesi").getJSONObject("" + (index * 3 + 3)).getDouble("costi");
                // The detail is three lines of "label: amount€", joined by newlines.
                String str = (String) monthLabels.get(index * 3 + 0) + ": " + Utils.getImportoString(month1) + "€";
                str = str + "\n" + (String) monthLabels.get(index * 3 + 1) + ": " + Utils.getImportoString(month2) + "€";
                str = str + "\n" + (String) monthLabels.get(index * 3 + 2) + ": " + Utils.getImportoString(month3) + "€";
                ((FicTextView) this.view.findViewById(R.id.analisiQCDetail)).setText(str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
