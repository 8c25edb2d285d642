/*
 * Lists expense documents as rows that reuse views through a TrancheViewHolder kept in each row's
 * tag. Each row is coloured by urgency and shows name, date, optional description, and net and
 * gross totals, with a minus sign for documents that are not expenses. An empty list instead shows
 * one placeholder row with a hint. Both row types share one layout, so any recycled view can serve
 * either type.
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
import com.qualenor.qualenor.models.FicExpense;

import java.util.ArrayList;

import unnamed.TrancheViewHolder;

public class ExpensesListAdapter extends ArrayAdapter<FicExpense> {

    public ExpensesListAdapter(Context context, int textViewResourceId, ArrayList<FicExpense> projects) {
        super(context, textViewResourceId, projects);

    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        // An empty list still reports one position, for the placeholder row.
        return super.getCount() == 0 ? 1 : super.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position: either every row
        // is type 0, or the single row is type 1.
        return super.getCount() == 0 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        TrancheViewHolder holder;
        // The holder is built only for a fresh view; a recycled view already carries its holder in
        // the tag.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.activity_project_overview_row, null);
            holder = new TrancheViewHolder();
            holder.rowView = v.findViewById(R.id.project_overview_row_full);
            holder.separatorView = v.findViewById(R.id.project_overview_row_separator);

            holder.nameView = (FicTextView)v.findViewById(R.id.project_overview_row_label);
            holder.codeView  = (FicTextView)v.findViewById(R.id.project_overview_row_sublabel);
            holder.priceView  = (FicTextView)v.findViewById(R.id.project_overview_row_price);
            holder.quantityView = (FicTextView)v.findViewById(R.id.project_overview_row_total_part);
            holder.totalView = (FicTextView)v.findViewById(R.id.project_overview_row_total);
            v.setTag(holder);
        }
        else {
            holder = (TrancheViewHolder)v.getTag();
        }

        if (getItemViewType(position) == 0) {
            FicExpense expense = getItem(position);

            // bg for urgency
            if (expense.urgenza == 1) {
                holder.rowView.setBackgroundResource(R.drawable.row_drawable_btn_light_orange);
                v.setBackgroundColor(Color.argb(4, 255,127,0));
            }
            else if (expense.urgenza == 2) {
                holder.rowView.setBackgroundResource(R.drawable.row_drawable_btn_light_red);
                v.setBackgroundColor(Color.argb(4, 200,0,0));
            }
            else {
                holder.rowView.setBackgroundResource(R.drawable.row_drawable_btn_light_green);
                v.setBackgroundColor(Color.argb(3, 0,150,0));
            }

            holder.nameView.setText(expense.nome);
            holder.codeView.setText(Utils.dateToString(expense.data));

            // Every text is set in both branches, empty ones included, because a recycled view
            // would otherwise still show the previous row's values.
            if (expense.descrizione.length() > 0) holder.priceView.setText(" (" + expense.descrizione + ")");
            else holder.priceView.setText("");

            String sign;
            if (expense.isExpense()) sign = "";
            else sign = "-";

            // Net total goes in the quantity view and gross total in the total view, both with two
            // decimals and a euro sign.
            holder.quantityView.setText(sign + Utils.getImportoString(expense.getTotalEuroPrice(),2) + " €");
            holder.totalView.setText(sign + Utils.getImportoString(expense.getTotalGrossEuroPrice(),2) + " €");
        }
        else {
            // The placeholder is tinted blue and clears the three value texts left from any
            // recycled expense row.
            holder.rowView.setBackgroundResource(R.drawable.row_drawable_btn_light_blue);
            v.setBackgroundColor(Color.argb(5,0,100,200));
            holder.nameView.setText("Nessun documento");
            holder.codeView.setText("Registra una nuova spesa o n.d.c.");
            holder.priceView  .setText("");
            holder.quantityView.setText("");
            holder.totalView.setText("");
        }

        holder.separatorView.setVisibility((position == getCount()-1) ? View.GONE : View.VISIBLE); // set no separator on last cell

        return v;

    }



}
