/*
 * Shows one month's receipts as a list, with a header giving the month's net total, gross total
 * and receipt count. The month index comes from the fragment arguments. It is used to filter the
 * receipt list held by the current ReceiptsView, keeping entries whose "data" date falls in that
 * month. The filtered list feeds the list adapter, and its amounts are summed for the labels. If
 * no ReceiptsView instance is registered, the fragment restarts the app and builds no view.
 */
package com.qualenor.qualenor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualenor.qualenor.adapters.ReceiptsListAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

import unnamed.ReceiptItemClickListener;

public class CorrispettiviFragment extends Fragment
{
	public ListView myList;
	
	public int mese = 0;
	
	public ArrayList<JSONObject> corrMese;
	
	public View rootView;
	
	/**
	 * The month is stored in both the field and the argument Bundle. The Bundle survives when the
	 * framework recreates the fragment through its no-argument constructor, which would otherwise
	 * reset the field to 0.
	 */
	public static CorrispettiviFragment newInstance(int mese)
	{
	    CorrispettiviFragment pageFragment = new CorrispettiviFragment();
	    pageFragment.mese = mese;
	    Bundle args = new Bundle();
	    args.putInt("mese", mese);
	    pageFragment.setArguments(args);
	    return pageFragment;
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
    	// The month filter reads ReceiptsView.currentIstance.listaCorrente, so without an instance
    	// there is nothing to show and the app is restarted instead.
    	if (ReceiptsView.currentIstance == null) {
    		Fic.doRestart(getActivity());
    		return null;
    	}
    	if (getArguments() != null) {
    		// If the "mese" key is missing, the value already in the field is kept as the default.
    		mese = getArguments().getInt("mese", mese);
    	}
    	
    	MainActivity.me = Fic.me.aMain;
    	
        rootView = inflater.inflate(R.layout.corrispettivi_fragment_layout, container, false);

        corrMese = getCorrByMese(mese);
        
        myList = (ListView)rootView.findViewById(R.id.myListCorrispettivi);
        
        ReceiptsListAdapter adapter = new ReceiptsListAdapter(MainActivity.getMe(), corrMese);
        
        myList.setAdapter(adapter);
        
        myList.setOnItemClickListener(new ReceiptItemClickListener(this));
        
        // optDouble returns NaN for a missing or non-numeric key. One such entry therefore turns
        // that sum into NaN.
        double mNetto = 0, mLordo = 0;
        Iterator<JSONObject> iter = corrMese.iterator();
        while (iter.hasNext()) {
        	JSONObject temp = iter.next();
        	mNetto += temp.optDouble("importo_netto");
        	mLordo += temp.optDouble("importo_lordo");
        }
        
        TextView titoloFragment = (TextView)rootView.findViewById(R.id.titolo_totale_mese);
        // mese indexes the twelve-entry month name array, so it must be in the range 0 to 11.
        titoloFragment.setText("Totale "+ReceiptsView.getMonthNames()[mese]);
        
        
        TextView totaleMeseTV = (TextView)rootView.findViewById(R.id.totale_mese);
        
        int numFatt = corrMese.size();
        
        TextView nCorrView = (TextView)rootView.findViewById(R.id.n_corrispettivi);
        // Italian singular or plural ending: 1 gives "1 corrispettivo", while 0 or 3 give "0
        // corrispettivi" and "3 corrispettivi".
        nCorrView.setText(numFatt+" corrispettiv"+((numFatt==1) ? "o" : "i"));
        
        // The pattern gives grouping and exactly two decimals, using the default locale's symbols.
        // For example, 1234.5 becomes "1,234.50" or "1.234,50" depending on the locale.
        DecimalFormat df = new DecimalFormat(",##0.00");
        
        totaleMeseTV.setText(df.format(mNetto)+" €");

        TextView lordoMeseTV = (TextView)rootView.findViewById(R.id.lordo_mese);
        lordoMeseTV.setText("Lordo: "+df.format(mLordo)+" €");
        
        return rootView;
    }
	
    /**
     * Date.getMonth is zero-based like the page index, so page 0 collects January dates. Entries
     * whose date string fails to parse are skipped, and the year is not compared here.
     */
    public ArrayList<JSONObject> getCorrByMese(int mese) {
    	ArrayList<JSONObject> currentMonth = new ArrayList<JSONObject>();
    	Iterator<JSONObject> iter = ReceiptsView.currentIstance.listaCorrente.iterator();
    	while (iter.hasNext()) {
    		JSONObject current = iter.next();
    		Date convertedDate = Utils.stringToDate(current.optString("data"));
    		if (convertedDate != null && convertedDate.getMonth() == mese) {
    			currentMonth.add(current);
    		}
    	}
    	return currentMonth;
    }
}
