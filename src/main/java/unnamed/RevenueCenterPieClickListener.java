/*
 * Pie click listener for the revenue-center chart. It shows the clicked center's name, revenue
 * amount and rounded percentage in the CR summary panel, reading the entry from view.data.
 */
package unnamed;

import com.dacer.androidcharts.PieView;
import com.qualenor.qualenor.AnalisiView;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class RevenueCenterPieClickListener implements PieView.OnPieClickListener {
    final AnalisiView view;

    public RevenueCenterPieClickListener(AnalisiView view) {
        this.view = view;
    }

    @Override
    public final void onPieClick(int index) {
        if (index >= 0 && index <= 100) {
            try {
                // An index within the 0 to 100 guard but past the end of centri_ricavo makes this
                // throw JSONException before any label is set, so all three labels stay unchanged.
                // The detail that follows shows fatturato as an amount and perc rounded to 2
                // places through Utils.round.
                JSONObject center = this.view.data.getJSONArray("centri_ricavo").getJSONObject(index);

                ((FicTextView) this.view.findViewById(R.id.analisiCRTitle)).setText("Centro di ricavo");
                ((FicTextView) this.view.findViewById(R.id.analisiCRValue)).setText(center.getString("nome"));
                ((FicTextView) this.view.findViewById(R.id.analisiCRDetail)).setText(Utils.getImportoString(center.getDouble("fatturato")) + "€ (" + Utils.percString(Utils.round(center.getDouble("perc"), 2)) + "%)");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
