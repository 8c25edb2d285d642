package com.qualenor.qualenor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.adapters.ScadenzeListAdapter;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicRefreshLayout;
import com.qualenor.qualenor.components.FicReloadView;
import com.viewpagerindicator.TabPageIndicator;

import unnamed.ScadenzeItemClickListener;
import unnamed.ScadenzeLoadHandler;
import unnamed.ScadenzePagerAdapter;

/**
 * Hosts the scadenze tabs in a pager. The static currentIstance lets the tab fragments reach the
 * view that is alive now, and FicReloadView lets the pull-to-refresh frame ask whether a refresh
 * may start.
 */
public class ScadenzeView extends RelativeLayout implements FicReloadView {

    public String lastSearchString = null;
    public ViewPager pager;
    public static ScadenzeView currentIstance = null;

    public ScadenzeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subito dopo il costruttore.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        /* Prevengo errori */
        if (ScadenzeView.currentIstance != null) {
            /* Azzero il pager dell'istanza precedente */
            Utils.azzeraPager(ScadenzeView.currentIstance.pager);
            // The old instance's pager is reset before this view takes its place, so only one
            // ScadenzeView is ever the registered instance.
            ScadenzeView.currentIstance = null;
        }

        /* Prima di tutto salvo l'istanza corrente */
        ScadenzeView.currentIstance = this;
        /* Istanzio il pager */
        ScadenzePagerAdapter adapter = new ScadenzePagerAdapter(this, MainActivity.getMe().getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.scadenzeCatalog);
        // Three pages on each side stay alive, so the fragments' views remain created and the
        // lookups by index below can find them.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(adapter);
        TabPageIndicator mIndicator = (TabPageIndicator) findViewById(R.id.titles);
        mIndicator.setViewPager(pager);

        /* Carico i contenuti */
        reloadContent();
    }

    @Override
    public void reloadContent() {
        /* Carico la lista scadenze dal server */
        refreshList();
    }

    @Override
    public boolean checkCanDoRefresh(FicRefreshLayout frame, View content) {
        /* Recupero la tab selezionata */
        ScadenzePagerAdapter adapter = (ScadenzePagerAdapter) pager.getAdapter();
        // The fragments array is indexed by pager position. A slot may be null if that page has
        // not been built yet.
        Fragment tab = adapter.fragments[pager.getCurrentItem()];
        /* Se la tab o la sua lista non sono disponibili, niente refresh */
        if (tab == null || tab.getView() == null || tab.getView().findViewById(R.id.recycler_view) == null) {
            // Pull-to-refresh stays blocked while the tab or its list has not been created yet.
            return false;
        }
        /* Estraggo la lista */
        View scadenzeList = tab.getView().findViewById(R.id.recycler_view);
        /* E torno il risultato */
        return FicRefreshLayout.checkContentCanBePulledDown(frame, scadenzeList);
    }

    /**
     * Carica la lista delle scadenze dal server.
     */
    public void refreshList() {
        /* Recupero dal server la lista scadenze */
        Api.getScadenze(new ScadenzeLoadHandler(this, MainActivity.getMe(), MainActivity.getMe().mainLayout), MainActivity.selectedYear);
    }

    /**
     * /!\ Il nome è fuorviante! notifyListUpdated in questo caso ridisegna tutto
     * reimpostando l'adapter del pager.
     */
    public void notifyListUpdated() {
        /* So quale tab era aperta */
        int currentTab = pager.getCurrentItem();
        /* Reimposto l'adapter */
        ScadenzePagerAdapter adapter = (ScadenzePagerAdapter) pager.getAdapter();
        // Setting the adapter to null and then back makes the pager throw away its pages and build
        // them again. Each onCreateView then reads the updated lists.
        try {
            pager.setAdapter(null);
            pager.setAdapter(adapter);
        } catch (Exception e) {

        } finally {
            // This runs even when the reset throws, and it goes back to the tab that was open
            // without animating.
            pager.setCurrentItem(currentTab, false);
        }
    }

    /**
     * Torno la view della finestra richiesta, null se fallisce.
     */
    public View getStepFragmentView(int pageNumber) {
        try {
            ScadenzePagerAdapter adapter = (ScadenzePagerAdapter) pager.getAdapter();
            // A missing adapter, an index out of range or a null fragment all give null.
            return adapter.fragments[pageNumber].getView();
        } catch (Exception e) {
            return null;
        }
    }

    public void setTab(int targetTab) {
        pager.setCurrentItem(targetTab, true);
    }

    public static class ScadenzeFragment extends Fragment {

        /* Pagina da mostrare */
        public int tab;

        public static ScadenzeFragment newInstance(int tab) {
            FLog.i("Scadenze: Istanzio la tab " + tab);
            ScadenzeFragment tabView = new ScadenzeFragment();
            /* Salvo qual è la tab di mio interesse */
            tabView.tab = tab;
            Bundle args = new Bundle();
            args.putInt("tab", tab);
            tabView.setArguments(args);
            return tabView;
        }

        /**
         * Creo la lista scadenza corrispondente.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            /* Se ScadenzeView dovesse risultare nullo, riavvio l'app */
            if (ScadenzeView.currentIstance == null) {
                Fic.doRestart(getActivity());
            }

            /* Istanzio la vista */
            View view = inflater.inflate(R.layout.list_recycler_view, container, false);

            /* Riallineo MainActivity.me con l'istanza salvata in Fic */
            MainActivity.me = Fic.me.aMain;
            if (getArguments() != null) {
                tab = getArguments().getInt("tab", tab);
            }

            /* Stampo a schermo la tab corrispondente */
            ScadenzeListAdapter adapter = new ScadenzeListAdapter(MainActivity.getMe(), R.layout.scadenze_list_item, Fic.me.listaScadenze.get(tab));

            ListView scadenzeList = (ListView) view.findViewById(R.id.recycler_view);
            scadenzeList.setAdapter(adapter);
            scadenzeList.setOnItemClickListener(new ScadenzeItemClickListener(this));

            adapter.notifyDataSetChanged();

            return view;
        }
    }
}
