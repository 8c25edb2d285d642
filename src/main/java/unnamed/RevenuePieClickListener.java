/*
 * Pie click listener for the quarterly revenue chart. For the clicked quarter it shows that
 * quarter's revenue and its share of the yearly total, then lists the quarter's three months with
 * their labels. Every amount comes from view.data, which onApiSuccess must have filled first.
 */
package unnamed;

import com.dacer.androidcharts.PieView;
import com.qualenor.qualenor.AnalisiView;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.R;

import java.util.ArrayList;

import org.json.JSONException;

public final class RevenuePieClickListener implements PieView.OnPieClickListener {
    final AnalisiView view;
    /**
     * Month names indexed from 0. Quarter index q reads entries 3q, 3q+1 and 3q+2, so the list
     * needs at least 3q + 3 String elements.
     */
    final ArrayList monthLabels;

    public RevenuePieClickListener(AnalisiView view, ArrayList monthLabels) {
        this.view = view;
        this.monthLabels = monthLabels;
    }

    @Override
    public final void onPieClick(int index) {
        if (index >= 0 && index <= 4) {
            ((FicTextView) this.view.findViewById(R.id.analisiQFTitle)).setText("Fatturato Q" + (index + 1));
            // The title above is set outside this try, so it updates even if the JSON reads here
            // fail.
            try {
                double total = this.view.data.getJSONObject("trimestri").getJSONObject("totale").getDouble("fatturato");
                // Example: a quarter fatturato of 300 against a total of 1200 shows the amount
                // followed by 300 / 1200 * 100 = 25, passed through Utils.round and percString.
                double quarter = this.view.data.getJSONObject("trimestri").getJSONObject("" + (index + 1)).getDouble("fatturato");
                ((FicTextView) this.view.findViewById(R.id.analisiQFValue)).setText(Utils.getImportoString(quarter) + "€ (" + Utils.percString(Utils.round(quarter / total * 100.0, 2)) + "%)");
                // Month keys start at "1": index 2 (Q3) reads months "7", "8" and "9" and takes
                // labels 6, 7 and 8.
                double month1 = this.view.data.getJSONObject("mesi").getJSONObject("" + (index * 3 + 1)).getDouble("fatturato");
                double month2 = this.view.data.getJSONObject("mesi").getJSONObject("" + (index * 3 + 2)).getDouble("fatturato");
                double month3 = this.view.data.getJSONObject("mesi").getJSONObject("" + (index * 3 + 3)).getDouble("fatturato");
                String str = (String) monthLabels.get(index * 3 + 0) + ": " + Utils.getImportoString(month1) + "€";
                str = str + "\n" + (String) monthLabels.get(index * 3 + 1) + ": " + Utils.getImportoString(month2) + "€";
                str = str + "\n" + (String) monthLabels.get(index * 3 + 2) + ": " + Utils.getImportoString(month3) + "€";
                ((FicTextView) this.view.findViewById(R.id.analisiQFDetail)).setText(str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
