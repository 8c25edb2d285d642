/*
 * Shows a yearly summary screen: four summary boxes and two line charts labelled with the twelve
 * month abbreviations. onFinishInflate binds the child views, publishes the instance through the
 * static currentIstance and then calls reloadContent. reloadContent asks Api.getSituation for the
 * year in MainActivity.selectedYear and passes a SituationLoadHandler that receives this view
 * together with the main activity and its layout. The pull-to-refresh container consults
 * checkCanDoRefresh to decide whether a pull may start.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dacer.androidcharts.LineView;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicRefreshLayout;
import com.qualenor.qualenor.components.FicReloadView;
import com.qualenor.qualenor.components.FicSituationBox;
import com.qualenor.qualenor.components.FicTextView;

import java.util.ArrayList;

import unnamed.SituationLoadHandler;

public class SituationView extends RelativeLayout implements FicReloadView {

    /**
     * Static handle to the most recently inflated instance; assigned in onFinishInflate, so it
     * stays null until a layout containing this view is inflated.
     */
    public static SituationView currentIstance = null;

    public FicSituationBox fatturatoSB;
    public FicSituationBox costiSB;
    public FicSituationBox utileSB;
    public FicSituationBox rosSB;
    public LineView lineView;
    public LineView lineView2;

    public SituationView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        currentIstance = this;

        // setup graph
        ArrayList<String> xLabels = new ArrayList<String>();
        xLabels.add("Gen");
        xLabels.add("Feb");
        xLabels.add("Mar");
        xLabels.add("Apr");
        xLabels.add("Mag");
        xLabels.add("Giu");
        xLabels.add("Lug");
        xLabels.add("Ago");
        xLabels.add("Set");
        xLabels.add("Ott");
        xLabels.add("Nov");
        xLabels.add("Dic");

        fatturatoSB = (FicSituationBox)findViewById(R.id.situationFatturato);
        costiSB = (FicSituationBox)findViewById(R.id.situationCosti);
        utileSB = (FicSituationBox)findViewById(R.id.situationUtile);
        rosSB = (FicSituationBox)findViewById(R.id.situationROS);

        lineView = (LineView)findViewById(R.id.lineView);
        lineView.setDrawDotLine(true);
        lineView.setShowPopup(3);
        lineView.setBottomTextList(xLabels);

        lineView2 = (LineView)findViewById(R.id.lineView2);
        lineView2.setLineColor(0, 3);
        lineView2.setDrawDotLine(true);
        lineView2.setShowPopup(3);
        lineView2.setBottomTextList(xLabels);

        // Skipped in the layout editor preview so that the preview does not issue a network
        // request.
        if(!this.isInEditMode()) {
            reloadContent();
        }
    }

    @Override
    public void reloadContent() {
        Api.getSituation(new SituationLoadHandler(this, MainActivity.getMe(), MainActivity.getMe().mainLayout), MainActivity.selectedYear);

    }

    @Override
    public boolean checkCanDoRefresh(FicRefreshLayout frame, View content) {
        return FicRefreshLayout.checkContentCanBePulledDown(frame,
                content.findViewById(R.id.situationScrollView));
    }

    /**
     * Writes a due-date count into textView: 0 gives "Nessuno" with no icon, 1 gives "1 scadenza",
     * and any other count, such as 5, gives "5 scadenze". For nonzero counts imageRes picks the
     * left icon: 0 shows none, 1 shows the first drawable, and any other value shows the warning
     * drawable.
     */
    public void setNumeroScadenze(FicTextView textView, int numero, int imageRes) {
        if(numero == 0) {
            textView.setText("Nessuno");
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        } else {
            if (numero == 1)
                textView.setText("1 scadenza");
            else
                textView.setText(numero + " scadenze");
            if(imageRes == 0)
                textView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            else if (imageRes == 1)
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.octocat,0,0,0);
            else
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.warning,0,0,0);
        }
    }
}
