/*
 * Shows products as rows with name, code and description, a price and the VAT rate, reusing
 * convertView with a DetailViewHolder tag. The showCost flag, set only by the three-argument
 * constructor, picks whether rows show the product's cost or its net price.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicProduct;

import java.util.ArrayList;

import unnamed.DetailViewHolder;

public class ProductsListAdapter extends ArrayAdapter<FicProduct> {

    boolean showCost = false;

    public ProductsListAdapter(Context context, ArrayList<FicProduct> itemList) {
        super(context, R.layout.dettaglio_row_itemlayout, itemList);
        showCost = false;
    }

    public ProductsListAdapter(Context context, ArrayList<FicProduct> itemList, boolean costo) {
        super(context, R.layout.dettaglio_row_itemlayout, itemList);
        showCost = costo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.dettaglio_row_itemlayout, null);
            DetailViewHolder holder = new DetailViewHolder();
            holder.row = v.findViewById(R.id.product_list_row);
            holder.separator = v.findViewById(R.id.separator);
            holder.title = (FicTextView)v.findViewById(R.id.product_row_title);
            holder.subtitle = (FicTextView)v.findViewById(R.id.product_row_subtitle);
            holder.amount = (FicTextView)v.findViewById(R.id.product_row_amount);
            holder.date = (FicTextView)v.findViewById(R.id.product_row_date);
            holder.status = (FicTextView)v.findViewById(R.id.product_row_status);
            v.setTag(holder);
        }
        FicProduct product = getItem(position);
        DetailViewHolder holder = (DetailViewHolder)v.getTag();

        // Every row gets the same faint blue tint.
        v.setBackgroundColor(Color.argb(5, 0, 100, 200));

        holder.title.setText(product.nome);

        if (product.cod.length() > 0)
            holder.subtitle.setText(product.cod);
        else
            holder.subtitle.setText("");

        // The dash separates description from code only when a code is present: code "A1" and
        // description "Bolt" show "A1" and " - Bolt", while an empty code shows just "Bolt".
        if (product.desc.length() > 0)
            holder.amount.setText((product.cod.length() > 0 ? " - " : "") + product.desc);
        else
            holder.amount.setText("");

        // Both prices are printed with a euro sign.
        if (showCost)
            holder.date.setText(product.getCostoString() + " €");
        else
            holder.date.setText(product.getPrezzoNettoString() + " €");

        // A VAT code of 0 or more is looked up in Fic.me.listaIva and shown as "+ <rate>% IVA"; a
        // negative code shows "-".
        if (product.cod_iva >= 0)
            holder.status.setText("+ " + FicIvaValue.getValueFromCod(Fic.me.listaIva, product.cod_iva) + "% IVA");
        else
            holder.status.setText("-");

        // Hides the separator below the last row only.
        holder.separator.setVisibility(position == this.getCount() - 1 ? View.GONE : View.VISIBLE);

        return v;
    }

}
