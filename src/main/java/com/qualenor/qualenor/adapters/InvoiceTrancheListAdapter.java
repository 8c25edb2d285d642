/*
 * Shows the payment tranches of an invoice being edited as a list of editable rows, followed by
 * one extra row whose plus icon adds a tranche through InvoiceTrancheClickListener. Each tranche
 * keeps its own inflated row in mCellView, so getView builds a row once and returns that same view
 * afterwards instead of reusing convertView. Row controls read shared state from
 * NewInvoiceActivity.me and Fic.me, and edits flow back through the Tranche* listeners. The static
 * helpers convert between a payment term in days, its spinner position and the resulting due date,
 * and setTerminiPagamento pushes a changed term into both the tranche and its built row.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicBankAccount;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoiceTranche;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

import unnamed.DeleteTrancheClickListener;
import unnamed.InvoiceTrancheClickListener;
import unnamed.TrancheDatePickedListener;
import unnamed.TrancheMethodSelectedListener;
import unnamed.TrancheTermSelectedListener;

public class InvoiceTrancheListAdapter extends ArrayAdapter<FicInvoiceTranche> {

    /**
     * Spinner position for a custom due date; getTerminePosition returns it for any term outside
     * the fixed list, and getTermineValue maps it to -1.
     */
    public static final int TRANCHE_SCADENZA_PERSONALIZZATO = 11;

    public InvoiceTrancheListAdapter(Context context, int textViewResourceId, ArrayList<FicInvoiceTranche> objects) {
        super(context, textViewResourceId, objects);

        // Drops any row view cached by an earlier adapter over the same tranches, so getView
        // inflates fresh rows bound to this adapter's listeners.
        for (FicInvoiceTranche tr : objects)
            tr.mCellView = null;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        // One row per tranche plus the add row, capped at 24: 5 tranches give 6 rows, 23 give 24
        // with the add row last, and 24 or more give 24 tranche rows and no add row.
        return Math.min(super.getCount() + 1, 24);
    }

    /**
     * When the cap hides the add row, super.getCount() is not below getCount(), so every row is type 0.
     */
    public int getItemViewType(int position) {
        return position == getCount() - 1 && super.getCount() < getCount() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;
        FicInvoiceTranche tranche = null;
        try {
            // For the add row the position equals the list size, so getItem throws and control
            // goes to the catch block with tranche still null, which the type 1 branch never
            // reads.
            tranche = getItem(position);
            v = tranche.mCellView;
            // throws when the cell view has not been built yet
            v.getTop();
        }
        catch (Exception e) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (getItemViewType(position) == 0) {
                v = vi.inflate(R.layout.invoice_tranche_row_itemlayout, null);
                // Caching the view on the tranche is what makes later getView calls for this
                // tranche skip this block.
                tranche.mCellView = v;

                // Prints at least one integer digit and exactly two decimals, e.g. 1234.5 becomes
                // 1234.50, using the default locale's decimal separator.
                NumberFormat formatter = new DecimalFormat("##0.00");
                FicTextView indice = (FicTextView) v.findViewById(R.id.tranche_index);
                FicEditText importo = (FicEditText) v.findViewById(R.id.tranche_amount);
                FicSpinner patto = (FicSpinner) v.findViewById(R.id.tranche_term);
                FicSpinner metodo = (FicSpinner) v.findViewById(R.id.tranche_method);
                View valuta = v.findViewById(R.id.tranche_currency);
                FicEditText data_scadenza = (FicEditText) v.findViewById(R.id.tranche_due_date);
                FicEditText data_saldo = (FicEditText) v.findViewById(R.id.tranche_paid_date);

                // Shows a one-based index, e.g. position 2 shows "#3".
                indice.setText("#" + (position + 1) + "  ");
                importo.setText(formatter.format(tranche.importo));

                FicStringSpinnerAdapter pattoAdapter = new FicStringSpinnerAdapter(NewInvoiceActivity.me, NewInvoiceActivity.listaTermini);
                patto.setActivity(NewInvoiceActivity.me);
                patto.setAdapter(pattoAdapter);
                patto.setPrompt("Termine pagamento");
                // The tranche stores the term in days; getTerminePosition turns it into the
                // spinner position, e.g. 30 gives 3.
                patto.setSelection(getTerminePosition(tranche.termini_pagamento));

                ((TextView) valuta).setText(NewInvoiceActivity.me.currentInvoice.valuta.simbolo);

                ArrayList<String> lm = new ArrayList<String>();
                for (FicBankAccount cb : Fic.me.listaConti) {
                    lm.add(cb.nome_conto);
                }
                // When editing or duplicating, a paid method that is not an account name is
                // appended so the spinner can still show it.
                if (NewInvoiceActivity.me.isModifica || NewInvoiceActivity.me.isDuplica) {
                    boolean trovato = false;
                    for (String cb : lm) {
                        trovato = trovato || cb.compareTo(tranche.metodo) == 0;
                    }
                    if (!trovato && FicBankAccount.isSaldato(tranche.metodo))
                        lm.add(tranche.metodo);
                }

                FicStringSpinnerAdapter metodoAdapter = new FicStringSpinnerAdapter(NewInvoiceActivity.me, lm);

                metodo.setActivity(NewInvoiceActivity.me);
                metodo.setAdapter(metodoAdapter);
                metodo.setPrompt("Saldato sul conto:");
                // Defaults to the first entry, or to 1 for "rev"; an exact name match in the loop
                // below overrides either choice.
                metodo.setSelection(0);

                if (tranche.metodo.compareTo("rev") == 0)
                    metodo.setSelection(1);

                int i = 0;
                for (String cb : lm) {
                    if (cb.compareTo(tranche.metodo) == 0) {
                        metodo.setSelection(i);
                        break;
                    }
                    i++;
                }

                data_scadenza.addDatePicker(NewInvoiceActivity.me, "Data scadenza", v.findViewById(R.id.tranche_layout_due_date));
                // The date listener gets the term spinner and the term listener below gets the
                // date field, so changing either one can update the other.
                data_scadenza.setDatePickerListener(new TrancheDatePickedListener(this, Objects.requireNonNull(data_scadenza), patto));
                FLog.i("PASS0");
                // The stored date is set before the term spinner's listener is attached a step
                // later.
                data_scadenza.setDate(tranche.data_scadenza);
                patto.setOnItemSelectedListener(new TrancheTermSelectedListener(this, tranche, data_scadenza));

                final View paid_layout = v.findViewById(R.id.tranche_layout_paid_date);

                // The paid-date block is shown or hidden from the tranche's method, and the method
                // listener gets the same layout to toggle it on later changes.
                paid_layout.setVisibility(FicBankAccount.getSaldoVisibility(tranche.metodo));

                metodo.setOnItemSelectedListener(new TrancheMethodSelectedListener(this, tranche, metodo, paid_layout));

                data_saldo.addDatePicker(NewInvoiceActivity.me, "Data saldo", v.findViewById(R.id.tranche_paid_date_anchor));
                data_saldo.setDate(tranche.data_saldo);

                View deleteImage = v.findViewById(R.id.tranche_delete);
                deleteImage.setOnClickListener(new DeleteTrancheClickListener(this, tranche));
            }
            else {
                v = vi.inflate(R.layout.invoice_tranche_add_row_itemlayout, null);
                View addImage = v.findViewById(R.id.plus_image);
                addImage.setOnClickListener(new InvoiceTrancheClickListener(this));
            }
        }

        // Adds 6dp above the first row and 6dp below the last one.
        if (position == 0)
            v.setPadding(0, Utils.dpToPx(6),0,0);
        else if (position == getCount() - 1)
            v.setPadding(0, 0, 0, Utils.dpToPx(6));

        return v;
    }

    /**
     * Computes the due date from the parent invoice date and the term: a term of 0 or more adds
     * that many days, -1 keeps the stored custom date, and any other negative term adds its
     * absolute value in days and then moves to the last day of that month. Example: invoice on 10
     * January with term -30 gives 9 February, then 1 March minus one day, i.e. 28 February in a
     * non-leap year.
     */
    static public Date getScadenzaFromInvoice(FicInvoiceTranche tr) {
        Date r;
        FicInvoice parent = tr.mParent;
        if (tr.termini_pagamento >= 0) {
            Calendar c = new GregorianCalendar();
            c.setTime(parent.data);
            c.add(Calendar.DATE, tr.termini_pagamento);
            r = c.getTime();
        }
        else if (tr.termini_pagamento == -1)
            r = tr.data_scadenza;
        else {
            Calendar c = new GregorianCalendar();
            c.setTime(parent.data);
            c.add(Calendar.DATE, -tr.termini_pagamento);
            // Month + 1 on day 1 is the first day of the next month; for December the lenient
            // calendar rolls over to January of the next year.
            Calendar end = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 1);
            end.add(Calendar.DAY_OF_MONTH, -1);
            r = end.getTime();
        }

        return r;
    }

    /**
     * Maps a term in days to its position in the term spinner: 0, 8, 14, 30, 60, 90 and 120 take
     * positions 0 to 6, and -30, -60, -90 and -120 take 7 to 10; every other value, including -1,
     * gives the custom position.
     */
    static public int getTerminePosition(int termine) {
        int o = 0;
        switch (termine) {
            case 0:
                o = 0;
                break;
            case 8:
                o = 1;
                break;
            case 14:
                o = 2;
                break;
            case 30:
                o = 3;
                break;
            case 60:
                o = 4;
                break;
            case 90:
                o = 5;
                break;
            case 120:
                o = 6;
                break;
            case -30:
                o = 7;
                break;
            case -60:
                o = 8;
                break;
            case -90:
                o = 9;
                break;
            case -120:
                o = 10;
                break;
            default:
                o = TRANCHE_SCADENZA_PERSONALIZZATO;
                break;
        }
        return o;
    }

    /**
     * Inverse of getTerminePosition: a spinner position from 0 to 10 gives its term in days, and
     * any other position gives -1, which getScadenzaFromInvoice treats as a custom date.
     */
    static public int getTermineValue(int termine) {
        int o = 0;
        switch (termine) {
            case 0:
                o = 0;
                break;
            case 1:
                o = 8;
                break;
            case 2:
                o = 14;
                break;
            case 3:
                o = 30;
                break;
            case 4:
                o = 60;
                break;
            case 5:
                o = 90;
                break;
            case 6:
                o = 120;
                break;
            case 7:
                o = -30;
                break;
            case 8:
                o = -60;
                break;
            case 9:
                o = -90;
                break;
            case 10:
                o = -120;
                break;
            default:
                o = -1;
                break;
        }
        return o;
    }

    /**
     * Stores the new term and recomputes the due date; if the tranche's row is already built, its
     * date field and term spinner are updated as well, so the list needs no rebuild.
     */
    static public void setTerminiPagamento(FicInvoiceTranche tr, int termine) {
        tr.termini_pagamento = termine;
        tr.data_scadenza = getScadenzaFromInvoice(tr);
        if (tr.mCellView != null) {
            FLog.i("PASS1: " + termine);
            ((FicEditText) tr.mCellView.findViewById(R.id.tranche_due_date)).setDate(tr.data_scadenza);
            ((FicSpinner) tr.mCellView.findViewById(R.id.tranche_term)).setSelection(InvoiceTrancheListAdapter.getTerminePosition(tr.termini_pagamento));
        }
    }
}
