/*
 * Builds the left menu's rows, one check box per item, labelled with the item's name and checked
 * by its show flag; LeftMenuItemCheckedListener receives later changes together with the adapter
 * and the item.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.LeftMenu.LeftMenuItem;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.models.FicBankAccount;

import java.util.ArrayList;

import unnamed.LeftMenuItemCheckedListener;

public class LeftMenuItemListAdapter extends ArrayAdapter<LeftMenuItem> {

    /**
     * Copies the fixed bank-account count from FicBankAccount.
     */
    public final int NOT_EDITABLE = FicBankAccount.NUMERO_CONTI_FISSI;

    public LeftMenuItemListAdapter(Context context, ArrayList<LeftMenuItem> itemList) {
        super(context, R.layout.checkable_list_row_itemlayout, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;
        LeftMenuItem item = null;
        try {
            item = getItem(position);
            // v is null here, so this always throws and the row is inflated anew
            v.getTop();
        }
        catch (Exception e) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            v = vi.inflate(R.layout.left_menu_item_row_itemlayout, null);
            FicCheckBox check = (FicCheckBox)v.findViewById(R.id.check_button);
            check.setText(item.nome);
            check.setChecked(item.show);
            // The listener is attached after setChecked, so the initial state is not reported to
            // it.
            check.setOnCheckedChangeListener(new LeftMenuItemCheckedListener(this, item));
        }
        return v;
    }

}
