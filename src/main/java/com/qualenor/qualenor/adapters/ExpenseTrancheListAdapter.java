/*
 * Shows the payment tranches of an expense as list rows, followed by an add row, with at most 24
 * positions in all. Each tranche caches its built row in mCellView, and getView returns that
 * cached row while it exists. Otherwise getView builds the row with spinners for payment term and
 * account, due-date and paid-date fields, and listeners that receive this adapter and the tranche.
 * The static helpers convert between term spinner positions and day counts. getScadenzaFromInvoice
 * turns a tranche's term into a due date counted from the parent expense's date.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicBankAccount;
import com.qualenor.qualenor.models.FicExpense;
import com.qualenor.qualenor.models.FicExpenseTranche;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

import unnamed.ExpenseTrancheAddClickListener;
import unnamed.ExpenseTrancheDeleteClickListener;
import unnamed.ExpenseTrancheMethodSpinnerListener;
import unnamed.ExpenseTrancheTermSpinnerListener;

public class ExpenseTrancheListAdapter extends ArrayAdapter<FicExpenseTranche> {

    /**
     * Equals the spinner position that getTerminePosition returns for any term missing from its
     * table.
     */
    public static final int TRANCHE_SCADENZA_PERSONALIZZATO = 11;

    /**
     * Clearing mCellView makes getView build new rows under this adapter instead of returning
     * views left from an earlier one.
     */
    public ExpenseTrancheListAdapter(Context context, int textViewResourceId, ArrayList<FicExpenseTranche> tranches) {
        super(context, textViewResourceId, tranches);

        // fix mCellViews!
        for (FicExpenseTranche tranche : tranches) {
            tranche.mCellView = null;
        }
    }

    @Override
    public int getCount() {
        // Items plus one add row, capped at 24. For example, 5 tranches give 6 positions, while 24
        // or more tranches give 24: there is then no add row, and any tranche past position 23 is
        // not shown.
        return Math.min(super.getCount() + 1,24);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 only when the last position lies past the items. With 23 tranches there are 24
        // positions and position 23 is the add row. With 24 tranches there are also 24 positions,
        // but super.getCount() is not smaller, so position 23 is a tranche.
        return (position == getCount() - 1 && super.getCount() < getCount()) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        FicExpenseTranche tranche = null;

        // Control reaches the build code in two cases. For the add row, getItem throws because its
        // position lies past the item list, so tranche stays null and only the type-1 branch runs.
        // For a tranche with no cached row, v is null and getTop throws. The add row is never
        // cached, so it is rebuilt on every call, and convertView is not used.
        try {
            tranche = getItem(position);
            v = tranche.mCellView;

            int height = v.getTop(); // test for invalidated cell
        }
        catch (Exception e) {

            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int itemViewType = getItemViewType(position);
            if (itemViewType == 0) {
                v = vi.inflate(R.layout.new_expense_scadenze_row, null);
                // Cached before the widgets are set up, so later calls return this same row with
                // its listeners.
                tranche.mCellView = v;
                DecimalFormat euroFormat;
                // The amount always shows two decimals, e.g. 12.5 as 12.50.
                euroFormat = new DecimalFormat("##0.00");

                FicTextView view1 = (FicTextView)v.findViewById(R.id.expense_tranche_row_label);
                // Rows are numbered from 1, so position 0 is labelled #1.
                view1.setText("#" + (position+1) + "  ");

                final FicEditText importoEdit = (FicEditText)v.findViewById(R.id.expense_tranche_row_paid_value);
                importoEdit.setText(euroFormat.format(tranche.importo));

                    // set up termini spinner
                final FicSpinner terminiSpinner = (FicSpinner)v.findViewById(R.id.expense_tranche_row_deadline_spinner);
                FicStringSpinnerAdapter terminiAdapter = new FicStringSpinnerAdapter(NewExpenseActivity.me, NewExpenseActivity.listaTermini);
                terminiSpinner.setActivity(NewExpenseActivity.me);
                terminiSpinner.setAdapter(terminiAdapter);
                terminiSpinner.setPrompt("Termine pagamento");
                // Every new row starts on the term that termini_pagamento holds.
                terminiSpinner.setSelection(getTerminePosition(tranche.termini_pagamento));

                    ((TextView)v.findViewById(R.id.expense_tranche_row_euro)).setText(NewExpenseActivity.me.currentExpense.valuta.simbolo);


                    // set up modalita spinner
                ArrayList<String> modalita = new ArrayList<>();
                for (FicBankAccount conto : Fic.me.listaConti) {
                    modalita.add(conto.nome_conto);
                }

                    // add missing conto if needed
                if ((NewExpenseActivity.me.isModifica || NewExpenseActivity.me.isDuplica)) {
                    boolean trovato = false;
                    for (String modalitaStr : modalita) {
                        if (modalitaStr.compareTo(tranche.metodo) == 0) trovato = true;
                    }
                    if (!trovato) {
                        if (FicBankAccount.isSaldato(tranche.metodo)) modalita.add(tranche.metodo);
                    }
                }

                final FicSpinner modalitaSpinner = (FicSpinner)v.findViewById(R.id.expense_tranche_row_pay_method_spinner);
                FicStringSpinnerAdapter modalitaSpinnerAdapter = new FicStringSpinnerAdapter(NewExpenseActivity.me, modalita);
                modalitaSpinner.setActivity(NewExpenseActivity.me);
                modalitaSpinner.setAdapter(modalitaSpinnerAdapter);
                modalitaSpinner.setPrompt("Saldato sul conto:");
                // Position 0 stays selected when no name matches.
                modalitaSpinner.setSelection(0);

                if (tranche.metodo.compareTo("rev") != 0) {
                    for (int i = 0; i<modalita.size(); i++) {
                        if (modalita.get(i).compareTo(tranche.metodo) == 0) {
                            modalitaSpinner.setSelection(i);
                            break;
                        }
                    }
                }
                else { // REV
                    // rev is not matched by name; it always selects the second entry.
                    modalitaSpinner.setSelection(1);
                }

                // set up scadenza d/u
                final FicEditText scadenzaEdit = (FicEditText)v.findViewById(R.id.expense_tranche_row_deadline_edit);
                scadenzaEdit.setDate(tranche.data_scadenza);

                // picker picker picker!
                scadenzaEdit.addDatePicker(NewExpenseActivity.me, "Data scadenza", v.findViewById(R.id.expense_tranche_row_deadline_picker));

                    // scadenze spinner listener
                terminiSpinner.setOnItemSelectedListener(new ExpenseTrancheTermSpinnerListener(this, tranche, scadenzaEdit));

                    // saldato sul conto opts
                final View separator = v.findViewById(R.id.separator3);
                // The separator's initial visibility comes from the tranche's method; the method
                // listener also receives the spinner and the separator.
                separator.setVisibility(FicBankAccount.getSaldoVisibility(tranche.metodo));

                modalitaSpinner.setOnItemSelectedListener(new ExpenseTrancheMethodSpinnerListener(this, tranche, modalitaSpinner, separator));

                FicEditText dataSaldoEdit = (FicEditText)v.findViewById(R.id.expense_tranche_row_id_paid_edit);
                dataSaldoEdit.setDate(tranche.data_saldo);
                dataSaldoEdit.addDatePicker(NewExpenseActivity.me, "Data saldo", v.findViewById(R.id.expense_tranche_row_id_paid_picker));

                // delete button
                View delete = v.findViewById(R.id.expense_tranche_row_delete_button);
                delete.setOnClickListener(new ExpenseTrancheDeleteClickListener(this, tranche));
            }
            else {
                v = vi.inflate(R.layout.new_expense_scadenze_row_new, null);

                View nuova = v.findViewById(R.id.expense_tranche_row_new_button);
                nuova.setOnClickListener(new ExpenseTrancheAddClickListener(this));
            }
        }
        // The first row gets 6 dp of padding above and the last row 6 dp below, whether that last
        // row is the add row or, at the cap, a tranche.
        if (position == 0) {
            v.setPadding(0, Utils.dpToPx(6), 0, 0);
        }
        else if (position == getCount() -1) {
            v.setPadding(0,0,0,Utils.dpToPx(6));
        } else {
            v.setPadding(0,0,0,0);
        }

        return v;
    }

    /**
     * Maps a term spinner position to a day count. Positions 0 to 6 give 0, 8, 14, 30, 60, 90 and
     * 120 days, and 7 to 10 give -30 to -120, which getScadenzaFromInvoice treats as end-of-month
     * terms. Any other position, including 11, gives -1.
     */
    public static int getTermineValue(int perc) {
        switch (perc) {
            case 0: return 0;
            case 1: return 8;
            case 2: return 14;
            case 3: return 30;
            case 4: return 60;
            case 5: return 90;
            case 6: return 120;
            case 7: return -30;
            case 8: return -60;
            case 9: return -90;
            case 10: return -120;
            default: return -1;
        }
    }


    // returns position from term
    public static int getTerminePosition(int val) {
        // Reverses getTermineValue for the eleven listed values; anything else, including -1,
        // gives position 11. So getTerminePosition(getTermineValue(p)) equals p for every p from 0
        // to 11.
        switch (val) {
            case 0: return 0;
            case 8: return 1;
            case 14: return 2;
            case 30: return 3;
            case 60: return 4;
            case 90: return 5;
            case 120: return 6;
            case -30: return 7;
            case -60: return 8;
            case -90: return 9;
            case -120: return 10;
            default: return 11; // OTHER
        }
    }

    // return scadenza date from expense invoice date
    public Date getScadenzaFromInvoice(FicExpenseTranche tranche) {
        // mParent must be set and carry a date, except when the term is -1.
        FicExpense expense = tranche.mParent;
        Date dataScadenza;

        // For a non-negative term the result is that many days after the expense date, e.g. 30
        // days after the 10th of a 31-day month is the 9th of the next month.
        if (tranche.termini_pagamento >= 0) {
            GregorianCalendar c1 = new GregorianCalendar();
            c1.setTime(expense.data);
            c1.add(GregorianCalendar.DATE, tranche.termini_pagamento);
            dataScadenza = c1.getTime();
        }
        else if (tranche.termini_pagamento == -1)
        {
            // personalizzato, return already existing date
            dataScadenza = tranche.data_scadenza;
        }
        else  {
            // set last day of month
            GregorianCalendar c1 = new GregorianCalendar();
            c1.setTime(expense.data);
            // A negative term below -1 has its magnitude added as days, and the result then moves
            // to the last day of that month. For example, -30 from the 10th of January reaches the
            // 9th of February and then the last day of February.
            c1.add(GregorianCalendar.DATE, -tranche.termini_pagamento); // BIG CAUTION
            // This is the first day of the following month; for December, MONTH+1 is 12, which the
            // lenient calendar rolls over into January of the next year.
            GregorianCalendar c2 = new GregorianCalendar(c1.get(GregorianCalendar.YEAR), c1.get(GregorianCalendar.MONTH)+1, 1);
            // One day before the first of the next month is the last day of the month that c1 fell
            // in.
            c2.add(GregorianCalendar.DATE, -1); // rollback of 1 day
            dataScadenza = c2.getTime();
        }
        return dataScadenza;
    }

}
