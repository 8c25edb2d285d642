/*
 * Turns a list of FicScadenza deadlines into compact ListView rows, coloured by urgency and
 * showing title, date, counterparty and amount. The constructor fixes the list kind by comparing
 * the passed list against the lists held in Fic.me.listaScadenze. That kind is used only to pick
 * the placeholder title. An empty list is reported as one placeholder row of type 1, whose
 * subtitle names MainActivity.selectedYear.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicScadenza;

import java.util.ArrayList;

import unnamed.CompactViewHolder;

public class ScadenzeListAdapter extends ArrayAdapter<FicScadenza> {
	// 0 = crediti, 1 = debiti, 3 = altre scadenze
	int listType;
	
	public ScadenzeListAdapter(Context context, int resource, ArrayList<FicScadenza> objects) {
		super(context, resource, objects);

		// The comparison uses reference identity (==), so only the exact list objects at index 0
		// and 1 select crediti or debiti; a different list with equal contents gets 3.
		if (objects == Fic.me.listaScadenze.get(0)) {
			listType = 0;
		} else if (objects == Fic.me.listaScadenze.get(1)) {
			listType = 1;
		} else {
			listType = 3;
		}
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// All positions share one type: 1 for the lone placeholder when the list is empty, 0
		// otherwise.
		if (super.getCount() == 0) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public int getCount() {
		// An empty list still reports one row, so the placeholder can be drawn.
		if (super.getCount() == 0) {
			return 1;
		} else {
			return super.getCount();
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// Only a fresh view is inflated and tagged with its holder; the cast below relies on
		// recycled views carrying that tag.
		if (v == null) {
			LayoutInflater vi;  
			vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
			v = vi.inflate(R.layout.row_compact, null);
			
			CompactViewHolder holder = new CompactViewHolder();
			holder.row = v.findViewById(R.id.compactRowLayout);
			holder.separator = v.findViewById(R.id.bottomSeparator);
			holder.title = (FicTextView)v.findViewById(R.id.compact_title);
			holder.subtitle = (FicTextView)v.findViewById(R.id.compact_subtitle);
			holder.amount = (FicTextView)v.findViewById(R.id.compact_detail);
			holder.date = (FicTextView)v.findViewById(R.id.compact_date);

			v.setTag(holder);
		}

		CompactViewHolder holder = (CompactViewHolder)v.getTag();
		
		if (getItemViewType(position) == 0) {
			FicScadenza item = getItem(position);
			
			holder.title.setText(item.titolo);
			// urgenza 1 and 2 each get their own background; any other value falls to the third.
			if (item.urgenza == 1) {
				holder.row.setBackgroundResource(R.color.listbg_userial);
				v.setBackgroundColor(Color.argb(0x04, 0xff, 0x7f, 0));
			} else if (item.urgenza == 2) {
				holder.row.setBackgroundResource(R.color.listbg_negative);
				v.setBackgroundColor(Color.argb(0x04, 0xc8, 0, 0));
			} else {
				holder.row.setBackgroundResource(R.color.listbg_paid);
				v.setBackgroundColor(Color.argb(0x03, 0, 0x96, 0));
			}

			holder.subtitle.setText(Utils.dateToString(item.data));
			// tipo_scadenza 2 always shows the F24 label in place of the counterparty; otherwise
			// an empty soggetto clears the field so a recycled row keeps no old name. soggetto
			// must be non-null because length() is called on it.
			if (item.tipo_scadenza == 2) {
				holder.amount.setText(" - Pagare F24");
			} else {
				if (item.soggetto.length() > 0) {
					holder.amount.setText(" - " + item.soggetto);
				} else {
					holder.amount.setText("");
				}
			}

			// tipo_scadenza 3 shows no amount; all other types show importo formatted with 2 and a
			// euro sign.
			if (item.tipo_scadenza != 3) {
				holder.date.setText(Utils.getImportoString(item.importo, 2) + " €");
			} else {
				holder.date.setText("");
			}
		} else {
			holder.row.setBackgroundResource(R.color.listbg_free);
			v.setBackgroundColor(Color.argb(0x05, 0, 0x64, 0xcc));

			if (listType == 0) {
				holder.title.setText("Nessun credito");
			} else if (listType == 1) {
				holder.title.setText("Nessun debito");
			} else {
				holder.title.setText("Nessun'altra scadenza");
			}

			// The year is read at bind time, so the text changes only when the list is redrawn.
			holder.subtitle.setText("(riguardante l'anno " + MainActivity.selectedYear + ")");
			holder.amount.setText("");
			holder.date.setText("");
		}
		
		// Only the last row hides its separator, including the single placeholder row.
		holder.separator.setVisibility((position == getCount()-1) ? View.GONE : View.VISIBLE);

		return v;
	}
}
