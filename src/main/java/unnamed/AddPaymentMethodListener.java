/*
 * Appends an empty payment method to the adapter on click, then refreshes the settings list and
 * scrolls it to the new row at the bottom.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.SettingsView;
import com.qualenor.qualenor.adapters.MetodiListAdapter;
import com.qualenor.qualenor.models.FicPaymentMethod;

public final class AddPaymentMethodListener implements OnClickListener {
    final MetodiListAdapter adapter;

    public AddPaymentMethodListener(MetodiListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View v) {
        SettingsView currentIstance = SettingsView.currentIstance;
        this.adapter.add(new FicPaymentMethod());
        // rootViews[5] is the page searched for the list. If no list view is found there, the
        // adapter still gains the row but nothing is refreshed.
        ListView lv = (ListView) currentIstance.rootViews[5].findViewById(R.id.listViewApi);
        if (lv != null) {
            ((MetodiListAdapter) lv.getAdapter()).notifyDataSetChanged();
            lv.setSelection(lv.getCount());
        }
    }
}
