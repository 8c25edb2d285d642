/*
 * Lists invoices and other documents as rows showing name, date, document type and number, and net
 * and total amounts, tinted by urgency. An empty list still yields one row of view type 1, a
 * placeholder saying there is no document, with a hint from FicInvoice.getNuovoText for the
 * current screen. Rows reuse convertView and keep their child views in a TrancheViewHolder2 tag.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;

import java.util.ArrayList;

import unnamed.TrancheViewHolder2;

public class InvoicesListAdapter extends ArrayAdapter<FicInvoice> {

    public InvoicesListAdapter(Context context, ArrayList<FicInvoice> itemList) {
        super(context, R.layout.documenti_row_itemlayout, itemList);
    }

    public InvoicesListAdapter(Context context, ArrayList<FicInvoice> itemList, boolean lista) {
        super(context, R.layout.documenti_row_itemlayout, itemList);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public int getCount() {
        // Reports one row when the list is empty, so the placeholder is drawn.
        return super.getCount() == 0 ? 1 : super.getCount();
    }

    public int getItemViewType(int position) {
        // Depends only on whether the list is empty, so all rows in one pass share a type.
        return super.getCount() == 0 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.documenti_row_itemlayout, null);
            TrancheViewHolder2 holder = new TrancheViewHolder2();
            holder.row = v.findViewById(R.id.list_row);
            holder.separator = v.findViewById(R.id.separator);
            holder.title = (FicTextView)v.findViewById(R.id.row_title);
            holder.subtitle = (FicTextView)v.findViewById(R.id.row_subtitle);
            holder.amount = (FicTextView)v.findViewById(R.id.row_amount);
            holder.date = (FicTextView)v.findViewById(R.id.row_date);
            holder.status = (FicTextView)v.findViewById(R.id.row_status);
            v.setTag(holder);
        }
        TrancheViewHolder2 holder = (TrancheViewHolder2)v.getTag();

        if (getItemViewType(position) == 0) {
            FicInvoice invoice = getItem(position);

            // Background resource and color are set on every bind because recycled rows keep the
            // previous invoice's tint: urgency 1 is orange, 2 is red and any other value green,
            // each with a low alpha.
            if (invoice.urgenza == 1) {
                holder.row.setBackgroundResource(R.drawable.list_selector_background_md_orange);
                v.setBackgroundColor(Color.argb(4, 255, 127, 0));
            }
            else if (invoice.urgenza == 2) {
                holder.row.setBackgroundResource(R.drawable.list_selector_background_md_red);
                v.setBackgroundColor(Color.argb(4, 200, 0, 0));
            }
            else {
                holder.row.setBackgroundResource(R.drawable.list_selector_background_md);
                v.setBackgroundColor(Color.argb(3, 0, 150, 0));
            }

            holder.title.setText(invoice.nome);
            holder.subtitle.setText(Utils.dateToString(invoice.mostra_come_ddt ? invoice.ddt_data : invoice.data));
            // For a document shown as a delivery note that is not itself one, the text names both,
            // e.g. " - DDT #5 in <type name> #12".
            if (invoice.mostra_come_ddt && invoice.tipo_documento != FicInvoice.FicInvoiceType.DDT)
                holder.amount.setText(" - DDT #" + invoice.ddt_numero + " in " + invoice.tipo_documento.getNomeSingolare(true) + " #" + invoice.numero);
            else
                holder.amount.setText(" - " + invoice.tipo_documento.getNomeSingolare(true) + " #" + invoice.numero);
            // Amounts are divided by the currency's exchange rate before printing in euro with two
            // decimals; the date view shows the net and the status view the total.
            holder.date.setText(Utils.getImportoString(invoice.netto / invoice.valuta.cambio, 2) + " €");
            holder.status.setText(Utils.getImportoString(invoice.importo_totale / invoice.valuta.cambio, 2) + " €");
        }
        else {
            // The placeholder clears the amount views because the row may be recycled from an
            // invoice row.
            holder.row.setBackgroundResource(R.drawable.list_selector_background_md_cyan);
            v.setBackgroundColor(Color.argb(5, 0, 100, 200));
            holder.title.setText("Nessun documento");
            holder.subtitle.setText(FicInvoice.getNuovoText(MainActivity.currentScreen));
            holder.amount.setText("");
            holder.date.setText("");
            holder.status.setText("");
        }
        // Hides the separator below the last row only.
        holder.separator.setVisibility(position == this.getCount() - 1 ? View.GONE : View.VISIBLE);

        return v;
    }
}
