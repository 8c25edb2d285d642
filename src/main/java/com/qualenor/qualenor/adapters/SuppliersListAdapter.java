/*
 * Binds FicSupplier objects to supplier rows that show name, city and country, with an optional
 * call icon. The icon appears only when the adapter was built with callButton true and the
 * supplier's phone number is not blank. In that case a SupplierPhoneCallListener is attached that
 * receives this adapter and the supplier.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicSupplier;

import java.util.ArrayList;

import unnamed.ImageViewHolder;
import unnamed.SupplierPhoneCallListener;

public class SuppliersListAdapter extends ArrayAdapter<FicSupplier> {
	int layoutResId;
	boolean showCallButton = false;
	
	public SuppliersListAdapter(Context context, int textViewResourceId, ArrayList<FicSupplier> objects, boolean callButton) {
		super(context, textViewResourceId, objects);
		layoutResId = textViewResourceId;
		showCallButton = callButton;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// A fresh view is inflated and tagged with its holder; recycled views reuse theirs.
		if (v == null) {
			LayoutInflater vi;  
			vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
			v = vi.inflate(R.layout.row_supplier, null);
			
			ImageViewHolder holder = new ImageViewHolder();
			holder.row = v.findViewById(R.id.supplierRowLayout);
			holder.separator = v.findViewById(R.id.bottomSeparator);
			holder.title = (FicTextView)v.findViewById(R.id.supplier_title);
			holder.subtitle = (FicTextView)v.findViewById(R.id.supplier_subtitle);
			holder.amount = (FicTextView)v.findViewById(R.id.supplier_detail);
			holder.icon = (ImageView)v.findViewById(R.id.icon);

			v.setTag(holder);
		}
		
		FicSupplier _item = getItem(position);
		
		ImageViewHolder holder =(ImageViewHolder)v.getTag();
		holder.title.setText(_item.nome);
		holder.subtitle.setText(_item.indirizzo_citta);
		// The country gets a " - " prefix only when a city is shown: city "Roma" with paese
		// "Italia" shows "Roma" and " - Italia", while an empty city leaves just "Italia".
		// indirizzo_citta must be non-null.
		holder.amount.setText((_item.indirizzo_citta.length() > 0 ? " - " : "") + _item.paese);

		// telefono must be non-null for trim(); a number made only of spaces counts as none.
		String phone = _item.telefono.trim();
		if (showCallButton && phone.length() > 0) {
			// A new listener is attached on each bind, replacing the one left from the previous
			// supplier when the view is recycled.
			holder.icon.setOnClickListener(new SupplierPhoneCallListener(this, _item));
			holder.icon.setVisibility(View.VISIBLE);
		} else {
			// Hiding the icon explicitly matters because a recycled view may still show it.
			holder.icon.setVisibility(View.GONE);
		}		
		
		// The last row hides its bottom separator.
		holder.separator.setVisibility((position == getCount()-1) ? View.GONE : View.VISIBLE);

		return v;
	}
}
