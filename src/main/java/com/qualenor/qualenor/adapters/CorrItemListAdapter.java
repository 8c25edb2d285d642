/*
 * Edits the lines of one receipt. Each FicCorrispettivoItem in receipt.lista_righe gets a row with
 * its amount, a VAT spinner and a category field, and one extra row at the end holds an add
 * button. The adapter wraps the receipt's own lista_righe, so rows and receipt share one list.
 * Each listener receives this adapter and the item it edits. VAT choices and category suggestions
 * are read from the static Fic.me and NewReceiptActivity when a row is built.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicCorrispettivo;
import com.qualenor.qualenor.models.FicCorrispettivoItem;
import com.qualenor.qualenor.models.FicIvaValue;

import unnamed.CorrItemAddClickListener;
import unnamed.ItemCategoryWatcher;
import unnamed.ItemIvaSpinnerListener;
import unnamed.ItemPriceWatcher;
import unnamed.ReceiptRowDeleteClickListener;

public class CorrItemListAdapter extends ArrayAdapter<FicCorrispettivoItem> {
    /**
     * Receipt whose lines are shown; its importi_ivati flag picks the amount label on each row.
     */
    public FicCorrispettivo receipt;
    
    public CorrItemListAdapter(Context context, int resource, FicCorrispettivo receipt) {
        super(context, resource, receipt.lista_righe);
        this.receipt=receipt;
        
        for(FicCorrispettivoItem item:receipt.lista_righe) {}
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view=null;
        FicCorrispettivoItem item=null;
        // view is still null, so getTop throws and every row is built anew in the catch block,
        // each with its own fresh listeners. For the add row getItem is past the end of the list
        // and also throws, leaving item null; only the item branch would use it.
        try {
            item=getItem(position);
            view.getTop();
        }
        catch (Exception e) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (getItemViewType(position) == 0) {
                view = inflater.inflate(R.layout.receipt_item_row, null);
                (((FicTextView)view.findViewById(R.id.item_price_title))).setText(receipt.importi_ivati?"Importo lordo:":"Importo netto:");

                final FicEditText itemPrice = (FicEditText)view.findViewById(R.id.item_price);
                itemPrice.setText(item.importo.toString());
                //spinner
                final FicSpinner spinner = (FicSpinner) view.findViewById(R.id.iva_choice_spinner);
                final FicSpinnerAdapter<FicIvaValue> adapter = new FicSpinnerAdapter<>(NewReceiptActivity.me, Fic.me.listaIvaCorrispettivi);
                spinner.setActivity(NewReceiptActivity.me);
                spinner.setAdapter(adapter);
                spinner.setPrompt("Iva applicata");
                //seleziono l'iva della riga
                spinner.setSelection(FicIvaValue.getPositionFromCod(Fic.me.listaIvaCorrispettivi, item.cod_iva));
                spinner.setOnItemSelectedListener(new ItemIvaSpinnerListener(this, item, adapter));

                //setto i listener

                //modifico il prezzo
                itemPrice.addTextChangedListener(new ItemPriceWatcher(this, item));

                //modifico la categoria
                final FicAutocompleteEditText itemCategory = (FicAutocompleteEditText)view.findViewById(R.id.item_category);
                itemCategory.setAdapter(new FicDropdownAdapter<>(NewReceiptActivity.me, NewReceiptActivity.listaCategorie));
                itemCategory.setText(item.categoria);
                itemCategory.addTextChangedListener(new ItemCategoryWatcher(this, item));

                //setto il listener per eliminare
                (view.findViewById(R.id.remove_receipt_row)).setOnClickListener(new ReceiptRowDeleteClickListener(this, item));
            }
            else {
                view = inflater.inflate(R.layout.add_button_row, null);
                //setto questo bottone della lista
                (view.findViewById(R.id.add_another_receipt_row)).setOnClickListener(new CorrItemAddClickListener(this));
            }
        }

        // Pads 6 dp above the first row and below the add row. When the receipt has no lines, the
        // add row is position 0 and gets top padding only.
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
    public int getCount() {
        // One row per line plus the add row: 3 lines give 4 rows.
        return super.getCount()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the add row, type 1; every line row is type 0.
        return position==getCount()-1?1:0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Clears focus from whichever view inside v holds it and computes nothing itself; if nothing
     * inside v has focus it does nothing.
     */
    public void calculateTotal(View v) {
        //forzo la perdita di focus della vista attiva
        View focusView = v.findFocus();
        if(focusView!=null) {
            focusView.clearFocus();
        }
    }
}
