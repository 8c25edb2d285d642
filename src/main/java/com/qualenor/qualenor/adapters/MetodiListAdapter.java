/*
 * Lists the user-editable payment methods, skipping the first NUMERO_METODI_FISSI fixed entries,
 * with a final row whose icon adds a method. getItem and getCount shift positions by that count,
 * so list position 0 is the first editable method. Each method row binds its text fields to the
 * method's fields by reflection in linkAll, and its confirm and delete buttons pass the method to
 * PaymentMethodSaveListener and DeletePaymentMethodListener.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.models.FicPaymentMethod;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.AddPaymentMethodListener;
import unnamed.DeletePaymentMethodListener;
import unnamed.PaymentMethodFieldWatcher;
import unnamed.PaymentMethodSaveListener;

public class MetodiListAdapter extends ArrayAdapter<FicPaymentMethod> {

    public final int NOT_EDITABLE = FicPaymentMethod.NUMERO_METODI_FISSI;

    public MetodiListAdapter(Context context, ArrayList<FicPaymentMethod> itemList) {
        super(context, R.layout.metodo_pagamento_row_edit_itemlayout, itemList);
    }

    @Override
    public FicPaymentMethod getItem(int i) {
        // Skips the fixed methods: with 3 fixed entries, position 0 reads underlying index 3.
        return super.getItem(NOT_EDITABLE + i);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        try {
            // With 3 fixed entries and 5 methods this gives 3 rows, two editable methods and the
            // add row; an exception from the count falls back to an empty list.
            return super.getCount() + 1 - NOT_EDITABLE;
        }
        catch (Exception e) {
            return 0;
        }
    }

    public int getItemViewType(int position) {
        // Only the last row is the add row.
        return position == getCount() - 1 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Only type 0 views carry a holder tag; declaring two view types keeps ListView from
        // passing the add row's view as convertView for a method row.
        if (v == null) {
            v = vi.inflate(R.layout.metodo_pagamento_row_edit_itemlayout, null);
            MetodiListAdapter$ViewHolder holder = new MetodiListAdapter$ViewHolder(this);
            holder.nome_metodo = (FicEditText) v.findViewById(R.id.metodo_nome);

            holder.campo1 = (FicEditText) v.findViewById(R.id.campo1);
            holder.campo2 = (FicEditText) v.findViewById(R.id.campo2);
            holder.campo3 = (FicEditText) v.findViewById(R.id.campo3);
            holder.campo4 = (FicEditText) v.findViewById(R.id.campo4);
            holder.campo5 = (FicEditText) v.findViewById(R.id.campo5);

            holder.desc1 = (FicEditText) v.findViewById(R.id.desc1);
            holder.desc2 = (FicEditText) v.findViewById(R.id.desc2);
            holder.desc3 = (FicEditText) v.findViewById(R.id.desc3);
            holder.desc4 = (FicEditText) v.findViewById(R.id.desc4);
            holder.desc5 = (FicEditText) v.findViewById(R.id.desc5);

            holder.buttonConferma = (FicAnimatedButton) v.findViewById(R.id.conferma_button);
            holder.buttonElimina = (FicAnimatedButton) v.findViewById(R.id.elimina_button);
            v.setTag(holder);
        }
        if (getItemViewType(position) == 0) {
            MetodiListAdapter$ViewHolder holder = (MetodiListAdapter$ViewHolder) v.getTag();

            FicPaymentMethod metodo = getItem(position);

            linkAll(holder, metodo);

            // The confirm button appears only while the method is in edit mode.
            holder.buttonConferma.setVisibility(metodo.inEditMode ? View.VISIBLE : View.GONE);

            // Listeners are replaced on every bind so that a recycled row acts on the method it
            // now shows.
            holder.buttonConferma.setOnClickListener(new PaymentMethodSaveListener(this, metodo, holder));
            holder.buttonElimina.setOnClickListener(new DeletePaymentMethodListener(this, metodo));
        }
        else {
            // The add row is inflated anew each time, whatever view was passed in.
            v = vi.inflate(R.layout.metodi_pagamento_add_row_itemlayout, null);
            v.findViewById(R.id.add_icon).setOnClickListener(new AddPaymentMethodListener(this));
        }
        if (position == 0)
            v.setPadding(0, Utils.dpToPx(6), 0, 0);
        else if (position == getCount() - 1)
            v.setPadding(0, 0, 0, Utils.dpToPx(6));
        else
            v.setPadding(0, 0, 0, 0);

        return v;
    }

    // binds each edit text of the holder to the payment method field with the same name
    public void linkAll(MetodiListAdapter$ViewHolder holder, FicPaymentMethod metodo) {
        try {
            // Reflects over every declared field; only those whose type is exactly FicEditText are
            // bound, so the adapter reference is skipped.
            Field[] fields = MetodiListAdapter$ViewHolder.class.getDeclaredFields();

            for (Field f: fields) {
                if (f.getType().getName().compareTo(FicEditText.class.getName()) == 0) {
                    // A missing same-named field throws, and the catch below then stops binding
                    // the remaining fields.
                    Field l = FicPaymentMethod.class.getDeclaredField(f.getName());

                    FicEditText edittext = ((FicEditText) f.get(holder));

                    // The watcher from the previous bind is kept in the tag; removing it first
                    // keeps setText from writing this method's values into the method the row
                    // showed before.
                    TextWatcher watcher = (TextWatcher) edittext.getTag();
                    if (watcher != null)
                        edittext.removeTextChangedListener(watcher);

                    // The text is set before the new watcher is added, so loading the value is not
                    // reported as an edit; the method's field must hold a String.
                    edittext.setText((String) l.get(metodo));

                    TextWatcher miaFunzione = new PaymentMethodFieldWatcher(this, l, metodo, holder);
                    edittext.addTextChangedListener(miaFunzione);
                    // Stores the watcher so the next bind can remove it.
                    edittext.setTag(miaFunzione);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
