/*
 * Shows the expenses of the selected year as a tab strip of month pages, one ListView fragment per
 * page, built over the shared expense list held by the application object. Inflating the layout
 * registers the view in the static currentIstance, replacing any earlier one, builds the pager and
 * indicator, jumps to the current month and asks the API for the year's expenses through
 * ExpensesListHandler. notifyListUpdated rebuilds the pages so they pick up new data. Each
 * ExpensesFragment filters the shared list by its month when its view is created, and the create
 * methods start NewExpenseActivity either directly or after a type-choice dialog.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.qualenor.qualenor.adapters.ExpensesListAdapter;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicRefreshLayout;
import com.qualenor.qualenor.components.FicReloadView;
import com.qualenor.qualenor.models.FicExpense;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.ExpenseItemClickListener;
import unnamed.ExpenseTypeSelectListener;
import unnamed.ExpensesListHandler;
import unnamed.ExpensesPagerAdapter;

/**
 * La schermata di lista delle spese
 */
public class ExpensesView extends LinearLayout implements FicReloadView {

    /**
     * Page titles indexed by pager position: 0 collects earlier documents, 1 to 12 are January to
     * December, 13 collects later ones, so a fragment's mese doubles as an index into this array.
     */
    private static final String[] monthNames = {"Precedenti", "Gennaio", "Febbraio", "Marzo", "Aprile", "Maggio", "Giugno",
            "Luglio", "Agosto", "Settembre", "Ottobre", "Novembre", "Dicembre", "Successivi"};

    public ViewPager pager;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only one ExpensesView stays registered; the previous instance's pager goes to
        // Utils.azzeraPager before the static reference moves to this view.
        if (currentIstance != null) {
            Utils.azzeraPager(currentIstance.pager);
            currentIstance = null;
        }
        currentIstance = this;
        ExpensesPagerAdapter mPagerAdapter = new ExpensesPagerAdapter(this, MainActivity.getMe().getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(mPagerAdapter);
        TabPageIndicator indicator = (TabPageIndicator)
                findViewById(R.id.indicator);
        indicator.setViewPager(pager);

        Calendar mese = Calendar.getInstance();
        // Calendar.MONTH is zero-based while page 0 is the earlier-documents page, so adding 1
        // lands on the month's page: in March MONTH is 2 and page 3 shows Marzo.
        int indiceMese = mese.get(Calendar.MONTH) + 1;
        // Passing false skips the scroll animation on this first jump.
        pager.setCurrentItem(indiceMese, false);
        reloadContent();
    }

    public ExpensesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void reloadContent() {
        // Requests every expense of MainActivity.selectedYear; nothing is requested while no view
        // is registered.
        if (currentIstance != null)
            Api.getExpenses(new ExpensesListHandler(this, MainActivity.getMe(), MainActivity.getMe().mainLayout), MainActivity.selectedYear);
    }

    public static ExpensesView currentIstance = null;

    @Override
    public boolean checkCanDoRefresh(FicRefreshLayout frame, View target) {
        PagerAdapter adapter = pager.getAdapter();
        // Reads the fragment the adapter cached for the visible page; before that page is created
        // it or its view is null, and pull-to-refresh is then refused.
        Fragment f = ((ExpensesPagerAdapter) adapter).fragments[pager.getCurrentItem()];
        if (f == null || f.getView() == null) return false;
        View myListView = f.getView().findViewById(R.id.myList);
        // Refresh is allowed only when FicRefreshLayout decides the page's list can be pulled
        // down.
        return FicRefreshLayout.checkContentCanBePulledDown(frame, myListView);
    }

    public void notifyListUpdated() {

        // Detaching and reattaching the same adapter makes the pager drop and recreate its pages,
        // so each fragment filters the updated list again; setting an adapter resets the position,
        // hence the current page is saved here and restored afterwards.
        int indiceMese = pager.getCurrentItem();
        ExpensesPagerAdapter tempAdapter = (ExpensesPagerAdapter) pager.getAdapter();
        pager.setAdapter(null);
        pager.setAdapter(tempAdapter);
        pager.setCurrentItem(indiceMese, false);

    }

    public void scaricaSpesa(String file) {
        // The system picks the app that handles ACTION_VIEW for this URI.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(file));
        MainActivity.me.startActivity(browserIntent);
    }

    public void createNewExpense() {
        // With no type the type-choice dialog is always shown.
        createNewExpense(null, false);
    }

    public void createNewExpense(String type, boolean modalitaFotoCocumenti) {

        NewExpenseActivity.me = null;
        Intent intent = new Intent(MainActivity.getMe(), NewExpenseActivity.class);
        // The extras are set before the branch so the dialog path and the direct path start the
        // same prepared intent.
        intent.putExtra("modifica", false);
        intent.putExtra("take", modalitaFotoCocumenti);

        // Only spesa and ndc skip the dialog; null or any other value asks the user, and the
        // listener receives the prepared intent to finish the launch.
        if(type == null || (!type.equals("spesa") && ! type.equals("ndc"))) {
            /*visualizzo popup di selezione tipologia*/
            FicNewDialog dialog = FicNewDialog.newInstance(MainActivity.getMe());

            dialog.setHeaderTitle("Nuovo documento");
            dialog.setHeaderMessage("Che tipo di documento vuoi creare?");
            dialog.add(0,"Spesa", 0);
            dialog.add(1,"Nota di credito ricevuta", 0);

            dialog.setOnItemSelectedListener(new ExpenseTypeSelectListener(this,intent));
            dialog.show();
        } else {
            intent.putExtra("tipo",type);
            MainActivity.me.startActivity(intent);
        }
    }

    public static String[] getMonthNames() {
        return monthNames;
    }

    public static class ExpensesFragment extends Fragment {

        /**
         * The page is kept both in the field and in the arguments bundle; only the bundle survives
         * when the framework recreates the fragment, which is why onCreateView reads it back.
         */
        public static ExpensesFragment newInstance(int page) {
            ExpensesFragment fragment = new ExpensesFragment();
            fragment.mese = page;
            Bundle args = new Bundle();
            args.putInt("mese", page);
            fragment.setArguments(args);
            return fragment;
        }

        public int mese = 0;
        public ArrayList<FicExpense> speseMese;
        public ListView myList;
        public View rootView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // Without a registered ExpensesView the process is restarted through Fic.doRestart
            // instead of building the page.
            if(ExpensesView.currentIstance == null) {
                Fic.doRestart(getActivity());
            }

            // Takes MainActivity.me from the reference saved on the application object.
            MainActivity.me = Fic.me.aMain;
            if (getArguments() != null) {
                mese = getArguments().getInt("mese", mese);
            }

            rootView = inflater.inflate(R.layout.fragment_expenses, container, false);

            // The page keeps its own filtered copy for this month and the selected year, so later
            // changes to listaSpese appear only after the view is recreated.
            speseMese = FicExpense.getSpeseByMese(mese,MainActivity.selectedYear,Fic.me.listaSpese);
            myList = (ListView) rootView.findViewById(R.id.myList);

            ExpensesListAdapter adapt = new ExpensesListAdapter(MainActivity.getMe(), R.layout.list_record, speseMese);
            myList.setAdapter(adapt);
            adapt.notifyDataSetChanged();

            myList.setOnItemClickListener(new ExpenseItemClickListener(this));

            TextView mesiTot = (TextView) rootView.findViewById(R.id.totale_mesi);
            mesiTot.setText("Totale " + ExpensesView.getMonthNames()[mese]);

            int numeroDocs = speseMese.size();

            TextView numDoc = (TextView) rootView.findViewById(R.id.totale_numero_documenti);
            // Italian singular and plural: 1 gives 1 documento, while 0 or 3 give 0 documenti and
            // 3 documenti.
            numDoc.setText(numeroDocs + " document" + (numeroDocs == 1 ? "o" : "i"));

            TextView totImpons = (TextView) rootView.findViewById(R.id.totale_importi_documenti);
            // The headline figure is the net total; the gross total follows on its own line.
            totImpons.setText(Utils.getImportoString(FicExpense.getTotaleNettoOfList(speseMese)) + " €");

            TextView totLord = (TextView) rootView.findViewById(R.id.totale_lordo_documenti);
            totLord.setText("Lordo: " + Utils.getImportoString(FicExpense.getTotaleOfList(speseMese)) + " €");

            return rootView;
        }

    }
}
