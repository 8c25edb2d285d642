/*
 * Shows each notification as a check box row, labelled with its name and checked by its enabled
 * flag, reusing convertView with a NotificationViewHolder tag. NotificationCheckedListener
 * receives later changes together with the adapter and the row's position.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.models.FicBankAccount;
import com.qualenor.qualenor.models.FicNotification;

import java.util.ArrayList;

import unnamed.NotificationCheckedListener;
import unnamed.NotificationViewHolder;

public class NotificationListAdapter extends ArrayAdapter<FicNotification> {

    public final int NOT_EDITABLE = FicBankAccount.NUMERO_CONTI_FISSI;

    public NotificationListAdapter(Context context, ArrayList<FicNotification> itemList) {
        super(context, R.layout.checkable_list_row_itemlayout, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.checkable_list_row_itemlayout, null);
            NotificationViewHolder holder = new NotificationViewHolder();
            holder.checkBox = (FicCheckBox)v.findViewById(R.id.check_button);
            v.setTag(holder);
        }
        NotificationViewHolder holder = (NotificationViewHolder)v.getTag();
        FicNotification n = getItem(position);

        holder.checkBox.setText(n.nome);
        // A recycled check box still holds the listener for its previous position; clearing it
        // before setChecked keeps the restored state from being reported as a change to that other
        // notification.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(n.abilitate);
        holder.checkBox.setOnCheckedChangeListener(new NotificationCheckedListener(this, position));

        return v;
    }

}
