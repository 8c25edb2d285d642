/*
 * Shows clients and suppliers in two pager tabs and loads them from the server. After inflation it
 * hands any previous instance's pager to Utils.azzeraPager and records itself as currentIstance.
 * It then sets up the pager adapter and tab indicator and loads the lists. A reload reads
 * MainActivity's search box and asks for clients and suppliers, filtered when the box has text.
 * The notify methods tell whichever list adapter is attached to redraw.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.adapters.ClientsListAdapter;
import com.qualenor.qualenor.adapters.SuppliersListAdapter;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicRefreshLayout;
import com.qualenor.qualenor.components.FicReloadView;
import com.viewpagerindicator.TabPageIndicator;

import unnamed.ClientsListHandler;
import unnamed.ClientsPagerAdapter;

public class ClientsView extends RelativeLayout implements FicReloadView {

    public ViewPager pager;
    /**
     * Search text of the latest request, or null when the unfiltered lists were asked for.
     */
    public String lastSearchString = null;
    /**
     * The latest inflated instance; the page fragments check it before building their lists.
     */
    public static ClientsView currentIstance = null;

    public ClientsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The previous instance's pager is passed to Utils.azzeraPager before this view replaces
        // it as currentIstance.
        if(currentIstance != null) {
            Utils.azzeraPager(currentIstance.pager);
            currentIstance = null;
        }
        currentIstance = this;

        // The adapter uses MainActivity's support fragment manager, the same one any earlier
        // ClientsView used.
        ClientsPagerAdapter adapter = new ClientsPagerAdapter(this, MainActivity.getMe().getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(adapter);

        // Bind the tab indicator to the pager
        TabPageIndicator indicator = (TabPageIndicator)findViewById(R.id.indicator);
        indicator.setViewPager(pager);

        reloadContent();
    }

    @Override
    public void reloadContent() {
        // The search box belongs to MainActivity, not this view, and may be absent; in that case
        // the full lists are loaded.
        FicEditText search = ((FicEditText)MainActivity.me.findViewById(R.id.fic_edit_search));
        String ss = null;
        if (search != null) {
            ss = search.getText().toString();
        }
        // For example, an empty box gives ss of length 0 and a full load, while the text "ros"
        // gives a filtered load.
        if (ss != null && ss.length() > 0) {
            refreshList(ss);
        } else {
            refreshList();
        }
    }

    @Override
    public boolean checkCanDoRefresh(FicRefreshLayout frame, View content) {
        // Checks the list on the visible tab: page 0 uses the clients list and any other page the
        // suppliers list.
        return FicRefreshLayout.checkContentCanBePulledDown(frame, content.findViewById(pager.getCurrentItem() == 0 ? R.id.clientsList : R.id.suppliersList));
    }

    public void refreshList() {
        refreshList(null);
    }

    public void refreshList(String searchString) {
        // Recorded before the request starts, so it already holds the new search while the reply
        // is pending.
        lastSearchString = searchString;
        Api.getClientsAndSuppliers(new ClientsListHandler(this, MainActivity.getMe(), MainActivity.getMe().mainLayout), searchString);
    }

    public void notifyClientsListUpdated() {
        ListView clientsList = (ListView) findViewById(R.id.clientsList);
        // findViewById gives null when the clients page has no view yet; then nothing is
        // refreshed.
        if (clientsList != null) {
            ClientsListAdapter adapter = (ClientsListAdapter) clientsList.getAdapter();
            adapter.notifyDataSetChanged();
        }
    }

    public void notifySuppliersListUpdated() {
        ListView suppiersList = (ListView) findViewById(R.id.suppliersList);
        // Same as for clients, applied to the suppliers list.
        if (suppiersList != null) {
            SuppliersListAdapter adapter = (SuppliersListAdapter) suppiersList.getAdapter();
            adapter.notifyDataSetChanged();
        }
    }
}
