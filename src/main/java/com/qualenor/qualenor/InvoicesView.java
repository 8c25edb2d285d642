/*
 * Shows the user's documents of the kind chosen by MainActivity.currentScreen as a ViewPager with
 * 14 pages. Page 0 holds earlier documents, pages 1 to 12 the months, and page 13 later ones. Each
 * InvoicesFragment page reaches the list through the static currentIstance and filters it by its
 * month and MainActivity.selectedYear. reloadContent first redraws the pages from the cached list
 * in Fic.me. It then asks Api.getInvoices for fresh data through InvoiceListHandler.
 * createNewInvoice opens NewInvoiceActivity for the matching document type.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.qualenor.qualenor.adapters.InvoicesListAdapter;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicRefreshLayout;
import com.qualenor.qualenor.components.FicReloadView;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicScreen;
import com.viewpagerindicator.TabPageIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.InvoiceItemClickListener;
import unnamed.InvoiceListHandler;
import unnamed.InvoicesPagerAdapter;

public class InvoicesView extends LinearLayout implements FicReloadView {

    public ArrayList<FicInvoice> listaCorrente;

    public static InvoicesView currentIstance = null;

    public ViewPager pager;

    /**
     * Indexed by pager position, so the index matches the page: 0 is earlier, 1 to 12 are January
     * to December, 13 is later.
     */
    private static final String[] monthNames = new String[]{"Precedenti", "Gennaio", "Febbraio", "Marzo",
            "Aprile", "Maggio", "Giugno", "Luglio", "Agosto", "Settembre", "Ottobre",
            "Novembre", "Dicembre", "Successivi"};

    public static String[] getMonthNames() {
        return monthNames;
    }

    public InvoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Only one view is current. The pager of an earlier instance goes to Utils.azzeraPager
        // before this one takes over the static slot.
        if (currentIstance != null) {
            Utils.azzeraPager(currentIstance.pager);
            currentIstance = null;
        }

        currentIstance = this;

        InvoicesPagerAdapter mPagerAdapter =
                new InvoicesPagerAdapter(this, MainActivity.getMe().getSupportFragmentManager());
        this.pager = (ViewPager) this.findViewById(R.id.lista_fatture_pager);
        this.pager.setAdapter(mPagerAdapter);

        TabPageIndicator indicator = (TabPageIndicator) this.findViewById(R.id.lista_fatture_indicator);
        indicator.setViewPager(this.pager);

        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so +1 maps it onto the page index: March (2) opens page 3,
        // "Marzo".
        this.pager.setCurrentItem(cal.get(Calendar.MONTH) + 1, false);

        this.reloadContent();
    }

    /**
     * Ritorno la lista che contiene le fatture che voglio mostrare
     */
    public ArrayList<FicInvoice> getCurrentList() {

        switch (MainActivity.currentScreen) {
            case NDC:
                return Fic.me.listaNdC;
            case PREVENTIVI:
                return Fic.me.listaPreventivi;
            case ORDINI:
                return Fic.me.listaOrdini;
            case DDT:
                return Fic.me.listaDDT;
            case PRO_FORMA:
                return Fic.me.listaProforma;
            case RICEVUTE:
                return Fic.me.listaRicevute;
            case RAPPORTI:
                return Fic.me.listaRapporti;
            default:
                return Fic.me.listaFatture;
        }

    }

    @Override
    public void reloadContent() {

        // Does nothing until onFinishInflate has registered a current instance.
        if (currentIstance == null) {
            return;
        }

        // The list handed to InvoiceListHandler below is the same cached list object from Fic.me
        // that the pages are drawn from.
        ArrayList<FicInvoice> listaCorrente = this.getCurrentList();

        this.listaCorrente = this.getCurrentList();

        // Notifico i cambiamenti
        this.notifyListUpdated();

        String nomeFunzione = FicInvoice.getApiCallName(MainActivity.currentScreen);

        // Tells the handler whether the API call name is exactly "ddt".
        boolean isDdt = (nomeFunzione.compareTo("ddt") == 0);

        Api.getInvoices(
                new InvoiceListHandler(
                        this,
                        MainActivity.getMe(),
                        MainActivity.getMe().mainLayout,
                        listaCorrente,
                        isDdt
                ),
                MainActivity.selectedYear,
                nomeFunzione
        );
    }

    @Override
    public boolean checkCanDoRefresh(FicRefreshLayout frame, View content) {

        // Pull-to-refresh is allowed only if the visible page's fragment exists and has a view.
        // Otherwise it returns false.
        Fragment fragment = ((InvoicesPagerAdapter) this.pager.getAdapter()).fragments[this.pager.getCurrentItem()];

        if (fragment == null || fragment.getView() == null)
            return false;

        View list = fragment.getView().findViewById(R.id.InvoicesList);

        return FicRefreshLayout.checkContentCanBePulledDown(frame, list);
    }

    public void notifyListUpdated() {

        // setAdapter resets the pager's page, so the current page is saved first.
        int position = this.pager.getCurrentItem();

        InvoicesPagerAdapter adapter = (InvoicesPagerAdapter) this.pager.getAdapter();

        try {
            // Detaching and reattaching the same adapter makes the pager rebuild every page from
            // the current list. The finally block returns to the saved page even if this throws.
            this.pager.setAdapter(null);
            this.pager.setAdapter(adapter);
        } catch (Exception e) {
            // the position is restored below in any case
        } finally {
            this.pager.setCurrentItem(position, false);
        }

    }

    public void scaricaFattura(String url) {
        // Opens the URL with whatever app handles ACTION_VIEW for it, usually a browser.
        Intent launchBrowser = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
        MainActivity.getMe().startActivity(launchBrowser);
    }

    public void createNewInvoice(FicScreen screen) {
        createNewInvoice(screen, null);
    }

    public void createNewInvoice(FicScreen screen, FicInvoice.FicInvoiceType mode) {
        createNewInvoice(screen, null, false);
    }

    public void createNewInvoice(FicScreen screen, FicInvoice.FicInvoiceType mode, boolean take) {

        // Clears the static reference to any earlier editor before the new one starts.
        NewInvoiceActivity.me = null;
        Intent intent = new Intent(MainActivity.getMe(), NewInvoiceActivity.class);
        intent.putExtra("modifica", false);
        intent.putExtra("take", take);

        // Maps each screen to the ordinal of its document type. A screen not listed here adds no
        // "tipo" extra.
        switch (screen) {
            case NDC:
                intent.putExtra("tipo", FicInvoice.FicInvoiceType.NOTA_CREDITO.ordinal());
                break;

            case PREVENTIVI:
                intent.putExtra("tipo", FicInvoice.FicInvoiceType.PREVENTIVO.ordinal());
                break;

            case ORDINI:
                intent.putExtra("tipo", FicInvoice.FicInvoiceType.ORDINE.ordinal());
                break;

            case DDT:
                intent.putExtra("tipo", FicInvoice.FicInvoiceType.DDT.ordinal());
                break;

            case PRO_FORMA:
                intent.putExtra("tipo", FicInvoice.FicInvoiceType.PRO_FORMA.ordinal());
                break;

            case RICEVUTE:
                intent.putExtra("tipo", FicInvoice.FicInvoiceType.RICEVUTA.ordinal());
                break;
            case RAPPORTI:
                intent.putExtra("tipo", FicInvoice.FicInvoiceType.RAPPORTO.ordinal());
                break;
            case FATTURE:
                intent.putExtra("tipo", FicInvoice.FicInvoiceType.FATTURA.ordinal());
                break;

            default:
                break;
        }
        MainActivity.me.startActivity(intent);
    }

    /**
     * One page of the pager, listing one month's documents with their count and their net and
     * gross totals.
     */
    public static class InvoicesFragment extends Fragment {

        public int mese = 0;
        public View rootView;
        public ListView myList;

        public ArrayList<FicInvoice> fattureMese;

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static InvoicesFragment newInstance(int sectionNumber) {
            // The month is both set directly and stored in the arguments, so onCreateView can
            // restore it after the system recreates the fragment.
            InvoicesFragment fragment = new InvoicesFragment();
            fragment.mese = sectionNumber;
            Bundle args = new Bundle();
            args.putInt("mese", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

            // Without a current InvoicesView the app is restarted through Fic.doRestart.
            if (currentIstance == null) {
                Fic.doRestart(this.getActivity());
            }

            MainActivity.me = Fic.me.aMain;
            if (getArguments() != null) {
                mese = getArguments().getInt("mese", mese);
            }

            this.rootView = inflater.inflate(R.layout.fragment_invoices, container, false);

            // Takes from the shared list only the documents of this page's month within the
            // selected year.
            this.fattureMese = FicInvoice.getFattureByMese(this.mese, MainActivity.selectedYear, currentIstance.listaCorrente);

            myList = (ListView) this.rootView.findViewById(R.id.InvoicesList);

            InvoicesListAdapter adapter =
                    new InvoicesListAdapter(MainActivity.getMe(), this.fattureMese);
            myList.setAdapter(adapter);
            myList.setOnItemClickListener(new InvoiceItemClickListener(this));

            ((TextView) this.rootView.findViewById(R.id.InvoicesTotalTitle)).setText("Totale " + InvoicesView.getMonthNames()[this.mese]);

            int len = this.fattureMese.size();
            // The type label is plural unless exactly one document is listed, so 0 and 2 or more
            // both get the plural form.
            String total_count_suffix = FicInvoice.getTypeString(MainActivity.currentScreen, len != 1, false);

            ((TextView) this.rootView.findViewById(R.id.InvoicesTotalCount)).setText(len + " " + total_count_suffix);

            // Groups thousands and keeps two decimals using the default locale's symbols. For
            // example, 1234.5 becomes 1,234.50 with English symbols. The first total is net, the
            // second, "Lordo", is gross, both followed by the euro sign.
            DecimalFormat numberFormat = new DecimalFormat(",##0.00");
            ((TextView) this.rootView.findViewById(R.id.InvoicesTotalImporto)).setText(numberFormat.format(FicInvoice.getTotaleNettoOfList(this.fattureMese)) + " \u20ac");

            ((TextView) this.rootView.findViewById(R.id.InvoicesTotalImportoLordo)).setText("Lordo: " + numberFormat.format(FicInvoice.getTotaleOfList(this.fattureMese)) + " \u20ac");

            return this.rootView;
        }

    }
}
