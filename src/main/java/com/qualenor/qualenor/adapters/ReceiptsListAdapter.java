/*
 * Turns a list of receipt JSON objects into summary rows for a ListView. Each new row view is
 * inflated once and its child views are cached in a holder stored as the view's tag. When the
 * backing list is empty, getCount reports one row and getItemViewType marks it as type 1, so
 * getView draws a single placeholder that invites the user to record a new entry. Otherwise there
 * is one row per object, with background and label chosen from the "tipo" field and the net and
 * gross amounts formatted.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicTextView;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.SummaryViewHolder;

public class ReceiptsListAdapter extends ArrayAdapter<JSONObject> {
	public ReceiptsListAdapter(Context context, ArrayList<JSONObject> objects) {
		super(context, R.layout.row_summary, objects);
	}
	
	public ReceiptsListAdapter(Context context, ArrayList<JSONObject> objects, boolean canCreateReceipts) {
		super(context, R.layout.row_summary, objects);
	}
	
	@Override
	public int getViewTypeCount() {
		// Two types let the list recycle placeholder rows and data rows separately, matching the
		// values getItemViewType returns.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// All positions share one type: 1 for the lone placeholder when the underlying list is
		// empty, 0 otherwise.
		if (super.getCount() == 0) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public int getCount() {
		// Reporting 1 for an empty list makes room for the placeholder row; for a non-empty list,
		// positions map directly to list items.
		if (super.getCount() == 0) {
			return 1;
		} else {
			return super.getCount();
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// Only a fresh view is inflated and given a holder; recycled views already carry their
		// holder as the tag, which the cast below relies on.
		if (v == null) {
			LayoutInflater vi;  
			vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
			v = vi.inflate(R.layout.row_summary, null);
			
			SummaryViewHolder holder = new SummaryViewHolder();
			holder.row = v.findViewById(R.id.summaryRowLayout);
			holder.separator = v.findViewById(R.id.bottomSeparator);
			holder.title = (FicTextView)v.findViewById(R.id.summary_title);
			holder.subtitle = (FicTextView)v.findViewById(R.id.summary_subtitle);
			holder.amount = (FicTextView)v.findViewById(R.id.summary_detail);
			holder.date = (FicTextView)v.findViewById(R.id.summary_date);
			holder.status = (FicTextView)v.findViewById(R.id.summary_status);

			v.setTag(holder);
		}

		SummaryViewHolder holder = (SummaryViewHolder)v.getTag();
		
		if (getItemViewType(position) == 0) {
			JSONObject _item = getItem(position);

			// An item whose "tipo" is "ricevute" gets one background; any other value, including a
			// missing key (optString gives ""), gets the other.
			if (_item.optString("tipo").compareTo("ricevute") == 0) {
				holder.row.setBackgroundResource(R.color.listbg_free);
				v.setBackgroundColor(Color.argb(0x05, 0, 0x64, 0xcc));
			} else {
				holder.row.setBackgroundResource(R.color.listbg_paid);
				v.setBackgroundColor(Color.argb(0x03, 0, 0x96, 0));
			}

			String desc = _item.optString("desc");
			// Blank or whitespace-only descriptions fall back to grey placeholder text; the else
			// branch resets the colour because a recycled view may still be grey.
			if (desc == null || desc.trim().length() == 0) {
				desc = "Nessuna descrizione";
				holder.title.setTextColor(Color.argb(255, 136, 136, 136));
			} else {
				holder.title.setTextColor(getContext().getResources().getColor(R.color.font_dark));
			}
			holder.title.setText(desc);

			holder.subtitle.setText(_item.optString("data"));

			String type;
			// "scontrini" maps to "Scontrini" and anything else to "Ricevute"; a non-empty
			// protocol is appended, so protocollo "12" on a receipt shows " Ricevute #12".
			if (_item.optString("tipo").equals("scontrini")) {
				type = "Scontrini";
			} else {
				type = "Ricevute";
			}
			String proto = _item.optString("protocollo");
			if (proto != null && proto.length() > 0) {
				type = type + " #" + proto;
			}

			holder.amount.setText(" " + type);

			// The net amount goes into the date view and the gross amount into the status view,
			// each passed through Utils.getImportoString with 2 and followed by a euro sign.
			holder.date.setText(Utils.getImportoString(_item.optDouble("importo_netto"), 2) + " €");

			holder.status.setText(Utils.getImportoString(_item.optDouble("importo_lordo"), 2) + " €");
		} else {
			holder.row.setBackgroundResource(R.color.listbg_free);
			v.setBackgroundColor(Color.argb(0x05, 0, 0x64, 0xcc));

			holder.title.setText("Nessun documento");
			holder.subtitle.setText("Registra un nuovo corrispettivo");
			// Clearing the other fields stops a recycled data row from showing stale amounts.
			holder.amount.setText("");
			holder.date.setText("");
			holder.status.setText("");
		}
		
		// Only the last row hides its bottom separator; for the placeholder the count is 1, so
		// position 0 has none.
		holder.separator.setVisibility((position == getCount()-1) ? View.GONE : View.VISIBLE);

		return v;
	}
}
