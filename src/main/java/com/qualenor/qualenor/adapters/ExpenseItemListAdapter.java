/*
 * Shows the editable lines of an expense as list rows, followed by one extra row whose buttons add
 * a line or scan a barcode. getView inflates a fresh row on each call and binds its widgets into a
 * CellProperties holder. It then copies the item's fields into those widgets, links the edit
 * fields back to the item's fields by name, and attaches listeners that receive this adapter and
 * the item. Each item keeps its latest row in mCellView, which calculateTotal uses to refresh the
 * displayed total. The rows also read shared state from NewExpenseActivity.me and Fic.me, which
 * must be set before the list is drawn.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.models.FicExpense;
import com.qualenor.qualenor.models.FicExpenseItem;
import com.qualenor.qualenor.models.FicIvaValue;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.ExpenseItemAddClickListener;
import unnamed.ExpenseItemBarcodeClickListener;
import unnamed.ExpenseItemCalcFocusListener;
import unnamed.ExpenseItemDeleteClickListener;
import unnamed.ExpenseItemStockCheckListener;
import unnamed.ExpenseItemProductPickClickListener;
import unnamed.ExpenseItemQuantityFocusListener;
import unnamed.ExpenseItemTaxSpinnerListener;
import unnamed.ExpenseItemCalcClickListener;

public class ExpenseItemListAdapter extends ArrayAdapter<FicExpenseItem> {

    /**
     * Clearing mCellView makes calculateTotal do nothing for an item until getView has built a row
     * for it under this adapter.
     */
    public ExpenseItemListAdapter(Context context, int textViewResourceId, ArrayList<FicExpenseItem> tranches) {
        super(context, textViewResourceId, tranches);

        // fix mCellViews!
        for (FicExpenseItem item : tranches) {
            item.mCellView = null;
        }
    }

    @Override
    public int getCount() {
        // One position more than there are items, for the add row; with no items the list still
        // shows that row.
        return super.getCount()+1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 1: with 3 items getCount is 4, so position 3 is the add
        // row.
        return (position == getCount() - 1) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        LayoutInflater inflater = null;

        // Only the tag is taken from convertView; the row itself is never reused, and a holder
        // found there is bound to the new row below.
        ExpenseItemListAdapter$CellProperties tag = getPropertiesFromRowView(convertView);

        inflater = LayoutInflater.from(getContext());

        final int layout = (itemViewType == 0) ? R.layout.new_expense_scontrino_row : R.layout.new_expense_scontrino_row_new;

        final View rowView = inflater.inflate(layout, parent, false);

        if (itemViewType == 0) {
            doBindingIfNeeded(tag, rowView);
            final FicExpenseItem tranche = getItem(position);
            // Points the item at the row just built, replacing any earlier one, so calculateTotal
            // writes to this row.
            tranche.mCellView = rowView;
            FicExpense currentExpense = NewExpenseActivity.me.currentExpense;

            // Quantity shows up to three decimals with no trailing zeros, e.g. 2.5 as 2.5 and 3.0
            // as 3, using the default locale's decimal separator.
            final DecimalFormat euroFormat = new DecimalFormat("##0.###");

            tag.editNome.setTextOneWay(tranche.nome);
            tag.editNome.linkToObject(tranche,"nome");
            tag.editCod.setTextOneWay(tranche.codice);
            tag.editCod.linkToObject(tranche,"codice");
            tag.editQuantita.setTextOneWay(euroFormat.format(tranche.quantita));
            tag.editQuantita.linkToObject(tranche,"quantita");
            tag.editUm.setTextOneWay(tranche.um);
            tag.editUm.linkToObject(tranche,"um");

                // set up iva spinner
            FicStringSpinnerAdapter ivaAdapter = new FicStringSpinnerAdapter(NewExpenseActivity.me, NewExpenseActivity.me.listaIvaInterna);

            tag.spinnerIva.setActivity(NewExpenseActivity.me);
            tag.spinnerIva.setAdapter(ivaAdapter);
            tag.spinnerIva.setPrompt("Iva applicata");
            tag.spinnerIva.setSelection(FicIvaValue.getPositionFromCod(Fic.me.listaIva, tranche.cod_iva));

            // With a zero net price, both the price field and the total keep their layout
            // defaults, although the price field is still linked on the following line.
            if (tranche.prezzo_netto != 0) {
                tag.editPrezzo.setTextOneWay(tranche.getPrezzoString());
                tag.textTotale.setText(tranche.getTotaleString());
            }
            tag.editPrezzo.linkToObject(tranche,"prezzo_netto");
            tag.textValuta.setText(NewExpenseActivity.me.currentExpense.valuta.simbolo);
            tag.textTotValuta.setText(NewExpenseActivity.me.currentExpense.valuta.simbolo);
            tag.spinnerIva.setOnItemSelectedListener(new ExpenseItemTaxSpinnerListener(this, tranche));

                // categorie
            ArrayList<String> categoriesList = new ArrayList<>();
            for (String s : Fic.me.listaCategorieArticoliDoc) {
                categoriesList.add(s);
            }

            FicDropdownAdapter<String> adapter = new FicDropdownAdapter<String>(MainActivity.getMe(), categoriesList);
            tag.editCategoria.setAdapter(adapter);
            tag.editCategoria.setTextOneWay(tranche.categoria);
            tag.editCategoria.linkToObject(tranche,"categoria");

                // magazzino check
            tag.cbMagazzino.setChecked(tranche.magazzino == 1);
            // Hidden when magazzino is 0; for any value other than 0 or 1 it is shown but
            // unchecked.
            tag.cbMagazzino.setVisibility((tranche.magazzino != 0) ? View.VISIBLE : View.GONE);
            tag.cbMagazzino.setOnCheckedChangeListener(new ExpenseItemStockCheckListener(this, tranche));

                // prezzo/quantita listeners
            tag.editPrezzo.setOnFocusChangeListener(new ExpenseItemCalcFocusListener(this, tranche));

            tag.textTotale.setOnClickListener(new ExpenseItemCalcClickListener(this, tranche));

            tag.editQuantita.setOnFocusChangeListener(new ExpenseItemQuantityFocusListener(this, tranche));

            tag.buttonElimina.setOnClickListener(new ExpenseItemDeleteClickListener(this, tranche));

            tag.buttonProdotto.setOnClickListener(new ExpenseItemProductPickClickListener(this, tranche));
        }
        else {
            // The add row is never bound through ButterKnife; its holder is still stored as the
            // tag, with viewType 1.
            View addView = rowView.findViewById(R.id.new_expense_row_transaction_new_button);
            addView.setOnClickListener(new ExpenseItemAddClickListener(this));

            View barcodeView = rowView.findViewById(R.id.new_expense_row_transaction_new_barcode);
            barcodeView.setOnClickListener(new ExpenseItemBarcodeClickListener(this));
        }

        tag.viewType = itemViewType;
        rowView.setTag(tag);

        // The first row gets 6 dp above it and the last row 6 dp below it. With no items, the
        // single add row is position 0, so it gets only the top padding.
        if (position == 0) {
            rowView.setPadding(0, Utils.dpToPx(6), 0, 0);
        }
        else if (position == getCount() -1) {
            rowView.setPadding(0,0,0,Utils.dpToPx(6));
        } else {
            rowView.setPadding(0,0,0,0);
        }

        return rowView;
    }

    /**
     * Refreshes the total text on the item's current row. It takes the holder from the row's tag,
     * or a new one, binds it to that row again and writes getTotaleString there. An item with no
     * row is skipped.
     */
    public void calculateTotal(FicExpenseItem tranche) {
        if (tranche.mCellView == null) return;

        ExpenseItemListAdapter$CellProperties tag = getPropertiesFromRowView(tranche.mCellView);
        doBindingIfNeeded(tag, tranche.mCellView);
        FLog.i(tranche.getTotaleString());
        tag.textTotale.setText(tranche.getTotaleString());
    }

    /**
     * Returns the holder stored as the view's tag, or a new empty one for a null view or a view
     * without a tag; a tag of any other type fails the cast.
     */
    public ExpenseItemListAdapter$CellProperties getPropertiesFromRowView(View view) {
        ExpenseItemListAdapter$CellProperties props;
        if (view != null && view.getTag() != null) {
            props = (ExpenseItemListAdapter$CellProperties)view.getTag();
        }
        else {
            props = new ExpenseItemListAdapter$CellProperties(this);
        }
        return props;
    }

    /**
     * Binds on every call, whatever state the holder is in, and the new Unbinder replaces the
     * stored one.
     */
    public void doBindingIfNeeded(ExpenseItemListAdapter$CellProperties properties, View rowView) {
        properties.unbinder = ButterKnife.bind(properties, rowView);
    }

}
