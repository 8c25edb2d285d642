/*
 * Receipts screen: a ViewPager with one page per month, tabs from TabPageIndicator, opened on the
 * current month. listaCorrente holds the selected year's receipts, and each month fragment filters
 * it by month. reloadContent posts "app/corrlista" for the selected year with ReceiptsLoadHandler.
 * notifyListUpdated resets the pager adapter so the pages rebuild from the list. The static
 * currentIstance and selectedReceipt let the fragments and NewReceiptActivity reach this view and
 * the chosen receipt.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicNewToast;
import com.qualenor.qualenor.components.FicRefreshLayout;
import com.qualenor.qualenor.components.FicReloadView;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

import unnamed.ReceiptsLoadHandler;
import unnamed.ReceiptsPagerAdapter;

public class ReceiptsView extends LinearLayout implements FicReloadView  {

    public ArrayList<JSONObject> listaCorrente;
    public double totNetto = 0;
    public double totLordo = 0;

    public ViewPager pager;

    public static ReceiptsView currentIstance = null;

    /**
     * Indices 0 to 11 follow Calendar.MONTH and Date.getMonth, which are both zero-based.
     */
    private static final String[] monthNames = new String[] {
        "Gennaio","Febbraio","Marzo","Aprile","Maggio","Giugno","Luglio","Agosto","Settembre","Ottobre","Novembre","Dicembre"
    };

    /**
     * Read by NewReceiptActivity in edit mode; createNewReceipt clears it.
     */
    public static JSONObject selectedReceipt = null;

    public ReceiptsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        // The earlier instance's pager is passed to Utils.azzeraPager before this view replaces it
        // as the registered instance.
        if (currentIstance != null) {
            Utils.azzeraPager(currentIstance.pager);
            currentIstance = null;
        }
        currentIstance = this;

        listaCorrente = new ArrayList<JSONObject>();

        ReceiptsPagerAdapter adapter = new ReceiptsPagerAdapter(this, MainActivity.getMe().getSupportFragmentManager());


        pager = (ViewPager)findViewById(R.id.pager_corrispettivi);
        pager.setAdapter(adapter);
        TabPageIndicator tabIndicator = (TabPageIndicator)findViewById(R.id.indicator_corrispettivi);
        tabIndicator.setViewPager(pager);

        Calendar c = Calendar.getInstance();
        // Opens on the current month's page without a scroll animation; for example, a March date
        // gives index 2.
        pager.setCurrentItem(c.get(Calendar.MONTH), false);

        reloadContent();
    }

    public static String[] getMonthNames() {
        return monthNames;
    }

    @Override
    public void reloadContent() {
        // onFinishInflate registers an instance before calling this, so the request is sent from
        // there.
        if (currentIstance != null) {
            ApiRequest request = new ApiRequest("app/corrlista");
            request.setJSONParam("anno", MainActivity.selectedYear+"");
            request.executeJSON(new ReceiptsLoadHandler(
                    ReceiptsView.this,
                    MainActivity.getMe(),
                    MainActivity.getMe().mainLayout
            ));
        }
    }

    @Override
      public boolean checkCanDoRefresh(FicRefreshLayout refreshLayout, View content) {
        boolean res = false;
        ReceiptsPagerAdapter adapter = (ReceiptsPagerAdapter) pager.getAdapter();
        // A page's fragment, or its view, is null until it is created, and then refresh is
        // refused.
        Fragment f = adapter.fragments[pager.getCurrentItem()];
        if (f != null && f.getView() != null) {
          res = FicRefreshLayout.checkContentCanBePulledDown(refreshLayout, f.getView().findViewById(R.id.myListCorrispettivi));
        }
        return res;
      }

    public void notifyListUpdated() {
        int currentIndex = pager.getCurrentItem();
        ReceiptsPagerAdapter adapter = (ReceiptsPagerAdapter) pager.getAdapter();
        try {
            // Setting the adapter to null and back makes the pager rebuild its fragments, so each
            // one filters listaCorrente again. The finally block restores the page even when the
            // catch returns early.
            pager.setAdapter(null);
            pager.setAdapter(adapter);
        }
        catch (Exception e) {
            return;
        }
        finally {
            pager.setCurrentItem(currentIndex, false);
        }
    }

    public void createNewReceipt() {
        // With two or fewer entries in Fic.me.listaConti, a red toast is shown and the new-receipt
        // screen is not opened.
        if (Fic.me.listaConti.size() <= 2) {
            FicNewToast.showToast(MainActivity.me, "Devi creare un conto nelle Impostazioni prima di poter registrare un nuovo corrispettivo.", R.drawable.toast_bg_red);
            return;
        }
        // The static instance and the selection are cleared so the screen opens in create mode.
        NewReceiptActivity.me = null;
        selectedReceipt = null;
        Intent i = new Intent(MainActivity.getMe(), NewReceiptActivity.class);
        i.putExtra("modifica", false);
        MainActivity.getMe().startActivity(i);
    }
}
