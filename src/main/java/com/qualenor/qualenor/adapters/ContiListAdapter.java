/*
 * Shows the editable bank accounts followed by one extra row with an add button. The first
 * NOT_EDITABLE accounts of the backing list never get a row, because getItem shifts every position
 * past them. getCount adds one slot for the add row, which getItemViewType marks as type 1. Name
 * edits, save, delete and add are handled by listener objects that receive this adapter and, where
 * relevant, the account.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.models.FicBankAccount;

import java.util.ArrayList;

import unnamed.AccountDeleteClickListener;
import unnamed.AccountNameWatcher;
import unnamed.AccountSaveClickListener;
import unnamed.AddAccountClickListener;

public class ContiListAdapter extends ArrayAdapter<FicBankAccount> {
    /**
     * Number of leading accounts in the backing list that get no row.
     */
    public final int NOT_EDITABLE = FicBankAccount.NUMERO_CONTI_FISSI;

    public ContiListAdapter(Context context, ArrayList<FicBankAccount> objects) {
        super(context, R.layout.bank_account_row, objects);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view=null;
        FicBankAccount account=null;
        // view is still null here, so the getTop call throws and the catch block builds every row
        // from scratch with fresh listeners; convertView is never reused. On the add row getItem
        // reads one past the end of the list, which also lands in the catch with account left
        // null, and only the account branch uses it.
        try {
            account=getItem(position);
            view.getTop();
        }
        catch (Exception e) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (getItemViewType(position) == 0) {
                view = inflater.inflate(R.layout.bank_account_row, null);

                //setto il nome del conto
                final FicEditText accountField = (FicEditText)view.findViewById(R.id.account_name);
                final FicAnimatedButton accountDoneButton = (FicAnimatedButton)view.findViewById(R.id.current_account_name_save);
                final FicAnimatedButton accountDeleteButton = (FicAnimatedButton)view.findViewById(R.id.delete_current_account);
                accountField.setText(account.nome_conto);
                accountField.addTextChangedListener(new AccountNameWatcher(this, account, accountDoneButton));

                //visibilita' pulsanti in base al mode
                accountDoneButton.setVisibility(account.inEditMode?View.VISIBLE:View.GONE);

                //setto il listener per salvare
                accountDoneButton.setOnClickListener(new AccountSaveClickListener(this, account, accountDoneButton));

                //setto il listener per eliminare
                accountDeleteButton.setOnClickListener(new AccountDeleteClickListener(this, account));
            }
            else {
                view = inflater.inflate(R.layout.bank_account_add_row, null);
                //setto questo bottone della lista
                view.findViewById(R.id.current_account_add).setOnClickListener(new AddAccountClickListener(this));
            }
        }

        // The list ends are padded by 6 dp. With a single row, position 0 is also the last, so the
        // first branch gives it top padding only.
        if (position == 0) {
            view.setPadding(0, Utils.dpToPx(6), 0, 0);
        } else if (position == getCount()-1) {
            view.setPadding(0, 0, 0, Utils.dpToPx(6));
        } else {
            view.setPadding(0, 0, 0, 0);
        }

        return view;
    }

    @Override
    public FicBankAccount getItem(int position) {
        // Shifts past the fixed accounts: with an offset of 2, position 0 returns the third
        // account in the list.
        return super.getItem(position+NOT_EDITABLE);
    }

    @Override
    public int getCount() {
        int count=0;
        try {
            // Editable accounts plus the add row: 5 accounts with an offset of 2 give 4 rows, the
            // last being the add row.
            count=super.getCount()+1-NOT_EDITABLE;
        } catch (Exception e) {
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, the add row, is type 1, which is why getViewTypeCount returns 2.
        return position==getCount()-1?1:0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
