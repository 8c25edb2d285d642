/*
 * Adds an empty account row to the adapter. When a settings screen instance exists, it also
 * refreshes that screen's list, moves the selection to the end where the new row sits and updates
 * the screen title.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.SettingsView;
import com.qualenor.qualenor.adapters.ContiListAdapter;
import com.qualenor.qualenor.models.FicBankAccount;

public final class AddAccountClickListener implements View.OnClickListener {
    final ContiListAdapter adapter;

    public AddAccountClickListener(ContiListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        adapter.add(new FicBankAccount());
        // currentIstance may be null when no settings screen exists; the row is then only added to
        // the adapter and no refresh happens here.
        if (SettingsView.currentIstance != null) {
            ListView listView = (ListView) SettingsView.currentIstance.rootViews[4].findViewById(R.id.listViewApi);

            if (listView != null) {
                // This local shadows the field of the same name; the adapter notified is the one
                // the list view currently holds.
                ContiListAdapter adapter = (ContiListAdapter) listView.getAdapter();
                adapter.notifyDataSetChanged();
                // Selecting position getCount(), one past the last index, targets the end of the
                // list, where add appended the new row.
                listView.setSelection(listView.getCount());
                SettingsView.currentIstance.notifyTitleChanged();
            }

        }
    }
}
