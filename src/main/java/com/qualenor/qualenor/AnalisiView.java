/*
 * Hosts the analysis screen, which has four pie charts taken from the inflated layout, and reloads
 * their data for the year selected in MainActivity. When inflation finishes, the view stores
 * itself in currentIstance and gives each chart a click listener that receives this view. It then
 * starts the first request, except in the layout editor. The request's handler gets this view,
 * MainActivity.me and its main layout.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dacer.androidcharts.PieView;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicRefreshLayout;
import com.qualenor.qualenor.components.FicReloadView;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.RevenuePieClickListener;
import unnamed.CostPieClickListener;
import unnamed.RevenueCenterPieClickListener;
import unnamed.CostCenterPieClickListener;
import unnamed.AnalisiDataRequestHandler;

public class AnalisiView extends RelativeLayout implements FicReloadView {

    /**
     * Starts as null, and no method in this class assigns it.
     */
    public JSONObject data = null;

    public PieView qfChart;
    public PieView qcChart;
    public PieView crChart;
    public PieView ccChart;

    public AnalisiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static AnalisiView currentIstance = null;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        currentIstance = this;

        // Twelve month labels in calendar order, shared by the QF and QC chart listeners; the CR
        // and CC listeners get only the view.
        final ArrayList<String> mesiList = new ArrayList<>();
        mesiList.add("Gen");
        mesiList.add("Feb");
        mesiList.add("Mar");
        mesiList.add("Apr");
        mesiList.add("Mag");
        mesiList.add("Giu");
        mesiList.add("Lug");
        mesiList.add("Ago");
        mesiList.add("Set");
        mesiList.add("Ott");
        mesiList.add("Nov");
        mesiList.add("Dic");

        qfChart = (PieView)findViewById(R.id.analisiQFChart);
        qfChart.setOnPieClickListener(new RevenuePieClickListener(this, mesiList));

        qcChart = (PieView)findViewById(R.id.analisiQCChart);
        qcChart.setOnPieClickListener(new CostPieClickListener(this, mesiList));

        crChart = (PieView)findViewById(R.id.analisiCRChart);
        crChart.setOnPieClickListener(new RevenueCenterPieClickListener(this));

        ccChart = (PieView)findViewById(R.id.analisiCCChart);
        ccChart.setOnPieClickListener(new CostCenterPieClickListener(this));


        // isInEditMode is true in the layout preview, so no network request is started there.
        if (!isInEditMode()) {
            reloadContent();
        }
    }

    @Override
    public void reloadContent() {
        ApiRequest req = new ApiRequest("app/analisi");
        // The year is sent as a string, built by appending it to an empty string.
        req.setJSONParam("anno", MainActivity.selectedYear + "");
        req.executeJSON(new AnalisiDataRequestHandler(this, MainActivity.me, MainActivity.me.mainLayout));
    }

    @Override
    public boolean checkCanDoRefresh(FicRefreshLayout frame, View content) {
        // Pull-to-refresh is allowed only when FicRefreshLayout finds that the analisiScroll view
        // inside the content can be pulled down.
        return FicRefreshLayout.checkContentCanBePulledDown(frame, content.findViewById(R.id.analisiScroll));
    }

}
