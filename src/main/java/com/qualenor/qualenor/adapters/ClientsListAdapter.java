/*
 * Binds a list of FicClient records to rows of a caller-chosen layout, reusing recycled rows
 * through a RowViewHolder kept in each row's tag. Each row shows name, city and country. A dial
 * button appears only when it is enabled and the client has a phone number. A separator appears on
 * every row but the last.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicClient;

import java.util.ArrayList;

import unnamed.DialPhoneClickListener;
import unnamed.RowViewHolder;

public class ClientsListAdapter extends ArrayAdapter<FicClient> {
    /**
     * Layout resource passed to the constructor; every new row is inflated from it, so it must
     * contain all the ids looked up below.
     */
    int itemLayout;
    boolean showCallButton = false;

    public ClientsListAdapter(Context context, int resource, ArrayList<FicClient> objects, boolean showCallButton) {
        super(context, resource, objects);
        itemLayout = resource;
        this.showCallButton = showCallButton;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row needs inflating and its child views looking up; a recycled row already
        // carries its holder in the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(itemLayout, null);
            RowViewHolder holder = new RowViewHolder();
            holder.background = convertView.findViewById(R.id.row_choice_bkg);
            holder.separator = convertView.findViewById(R.id.row_choice_separator);
            holder.name = (FicTextView) convertView.findViewById(R.id.client_name);
            holder.city = (FicTextView) convertView.findViewById(R.id.client_city);
            holder.country = (FicTextView) convertView.findViewById(R.id.client_country);
            holder.callButton = (ImageView) convertView.findViewById(R.id.client_contact_me_btn);
            convertView.setTag(holder);
        }

        final FicClient client = getItem(position);

        final RowViewHolder holder = (RowViewHolder) convertView.getTag();
        // imposto il colore di sfondo della riga
        convertView.setBackgroundColor(Color.argb(5, 0, 100, 200));

        holder.name.setText(client.nome);
        holder.city.setText(client.indirizzo_citta);
        // The dash appears only when a city is present: city "Roma" with country "Italia" gives
        // "Roma" and " - Italia", while an empty city gives just "Italia".
        holder.country.setText((client.indirizzo_citta.length() > 0 ? " - " : "") + client.paese);

        //recupero il numero di telefono del cliente
        String phoneNumber = client.telefono.trim();
        // Both branches set visibility because a recycled row may still show the button from the
        // client it displayed before.
        if (showCallButton && phoneNumber.length()>0) {
            //imposto il listener per telefonare
            holder.callButton.setOnClickListener(new DialPhoneClickListener(this, client));
            holder.callButton.setVisibility(View.VISIBLE);
        } else {
            holder.callButton.setVisibility(View.GONE);
        }

        // Only the final position, getCount() - 1, hides its separator.
        holder.separator.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);

        return convertView;
    }
}
