/*
 * Adapts a list of invoice items for a list view, drawing one editable row per item plus a
 * trailing row with add actions. getView inflates a row and binds a CellProperties holder to it.
 * It fills the row from the item and from the invoice open in NewInvoiceActivity.me, attaches
 * listeners that receive this adapter and the item, and stores the holder as the row's tag. Each
 * item keeps its last drawn row in mCellView. calculateTotal and espandiArticolo use that row to
 * update the total text, or to show and hide the details panel, without redrawing the list.
 * NewInvoiceActivity.me and Fic.me must be set before any item row is drawn.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.qualenor.qualenor.AnimationFactory;
import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;
import com.qualenor.qualenor.models.FicInvoiceItem;
import com.qualenor.qualenor.models.FicIvaValue;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import unnamed.IvaSelectedListener;
import unnamed.DeleteItemClickListener;
import unnamed.ProductSearchClickListener;
import unnamed.ExpandItemClickListener;
import unnamed.AddItemClickListener;
import unnamed.ScanProductClickListener;
import unnamed.RaContributiCheckListener;
import unnamed.MagazzinoCheckListener;
import unnamed.ItemFocusTotalListener;
import unnamed.RecalculateClickListener;
import unnamed.DiscountFocusTotalListener;
import unnamed.AmountFocusTotalListener;
import unnamed.IvaExemptCheckListener;
import unnamed.InDdtCheckListener;

public class InvoiceItemListAdapter extends ArrayAdapter<FicInvoiceItem> {

    /**
     * ArrayAdapter reads from the list passed in. Clearing mCellView on every item means no item
     * points at a row from an earlier adapter until getView draws it.
     */
    public InvoiceItemListAdapter(Context context, int resource, ArrayList<FicInvoiceItem> items) {
        super(context, resource, items);
        //Set tutti i mCellView a null
        for(FicInvoiceItem item:items)
            item.mCellView=null;
    }

    /**
     * A new row is inflated on every call; convertView only supplies a holder through its tag, and
     * that holder is rebound to the new row. For example, with 3 items getCount is 4: positions 0
     * to 2 get item rows and position 3 gets the add row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        InvoiceItemListAdapter$CellProperties cellProperties = getPropertiesFromRowView(convertView);

        View rowView;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if(itemViewType == 0)
            rowView = inflater.inflate(R.layout.invoice_creation_item, parent, false);
        else
            rowView = inflater.inflate(R.layout.add_invoice_item, parent, false);

        if (itemViewType == 0) {
            //Se bisogna fare il binding
            doBindingIfNeeded(cellProperties, rowView);

            final FicInvoiceItem mItem = getItem(position);
            // Must be set before espandiArticolo below, which does nothing for an item whose
            // mCellView is null.
            mItem.mCellView = rowView;
            FicInvoice invoice = NewInvoiceActivity.me.currentInvoice;
            boolean isDdt = invoice.tipo_documento == FicInvoice.FicInvoiceType.DDT;
            // Examples: 2.0 gives "2", 1.5 gives "1.5" and 0.1234 gives "0.123", with at most
            // three decimals.
            NumberFormat myFormat = new DecimalFormat("##0.###");//formatter per quantità e sconto, scompare lo 0 quando la cifra è intera

            //Inizializzazione di tutti gli editText, nome, cod, etc
            cellProperties.editNome.setTextOneWay(mItem.nome);
            cellProperties.editNome.linkToObject(mItem, "nome");
            cellProperties.editCod.setTextOneWay(mItem.codice);
            cellProperties.editCod.linkToObject(mItem, "codice");
            cellProperties.editDesc.setTextOneWay(mItem.descrizione);
            cellProperties.editDesc.linkToObject(mItem, "descrizione");

            // A quantity of exactly 1 leaves the field with the layout's default text; any other
            // value, 0 included, is written.
            if(mItem.quantita!=1)
                cellProperties.editQuantita.setTextOneWay(myFormat.format(mItem.quantita));
            cellProperties.editQuantita.linkToObject(mItem, "quantita");

            cellProperties.editUm.setTextOneWay(mItem.um);
            cellProperties.editUm.linkToObject(mItem, "um");

            FicStringSpinnerAdapter spinnerAdapter = new FicStringSpinnerAdapter(NewInvoiceActivity.me, NewInvoiceActivity.me.listaIvaInterna);
            cellProperties.spinnerIva.setActivity(NewInvoiceActivity.me);
            cellProperties.spinnerIva.setAdapter(spinnerAdapter);
            cellProperties.spinnerIva.setPrompt("Iva applicata");
            // The selection is the position of the item's cod_iva within Fic.me.listaIva.
            cellProperties.spinnerIva.setSelection(FicIvaValue.getPositionFromCod(Fic.me.listaIva, mItem.cod_iva));
            if(mItem.sconto!=0)
                cellProperties.editSconto.setTextOneWay(myFormat.format(mItem.sconto));
            cellProperties.editSconto.linkToObject(mItem, "sconto");

            // With a net price of 0, neither the price field nor the total text is filled.
            if(mItem.prezzo_netto!=0) {
                cellProperties.editPrezzo.setTextOneWay(mItem.getPrezzoString());
                cellProperties.textTotale.setText(mItem.getTotaleString());
            }
            cellProperties.editPrezzo.linkToObject(mItem, "prezzo");


            cellProperties.textValuta.setText(NewInvoiceActivity.me.currentInvoice.valuta.simbolo);
            cellProperties.textTotValuta.setText(NewInvoiceActivity.me.currentInvoice.valuta.simbolo);

            cellProperties.spinnerIva.setOnItemSelectedListener(new IvaSelectedListener(this, mItem));

            // Categories are copied into a new list before being handed to the dropdown adapter.
            ArrayList<String> categorie = new ArrayList<>();
            for(String categoria: Fic.me.listaCategorieArticoliDoc)
                categorie.add(categoria);
            FicDropdownAdapter ficDropdownAdapter = new FicDropdownAdapter(MainActivity.getMe(), categorie);

            cellProperties.editCategoria.setAdapter(ficDropdownAdapter);
                cellProperties.editCategoria.setTextOneWay(mItem.categoria);
                cellProperties.editCategoria.linkToObject(mItem, "categoria");

            cellProperties.cbApplicaContributiEtc.setChecked(mItem.applica_ra_contributi);
            // Shown only when the activity's contributi, RA or altra checkbox is ticked and the
            // document is not a DDT.
            cellProperties.cbApplicaContributiEtc.setVisibility(((NewInvoiceActivity.me.cbContributi.isChecked())
                    || (NewInvoiceActivity.me.cbRA.isChecked())||(NewInvoiceActivity.me.cbAltra.isChecked())) && !isDdt
                    ? View.VISIBLE : View.GONE);

            cellProperties.cbApplicaContributiEtc.setOnCheckedChangeListener(new RaContributiCheckListener(this, mItem));

            // magazzino 1 shows a ticked box and 0 hides it; any other value, such as 2, shows the
            // box unticked.
            cellProperties.cbMagazzino.setChecked(mItem.magazzino==1);
            cellProperties.cbMagazzino.setVisibility(mItem.magazzino==0?View.GONE:View.VISIBLE);

            cellProperties.cbMagazzino.setOnCheckedChangeListener(new MagazzinoCheckListener(this, mItem));

            cellProperties.editPrezzo.setOnFocusChangeListener(new ItemFocusTotalListener(this, mItem));

            cellProperties.textTotale.setOnClickListener(new RecalculateClickListener(this, mItem));

            cellProperties.editQuantita.setOnFocusChangeListener(new DiscountFocusTotalListener(this, mItem));


            //Modifiche per DDT
            cellProperties.textSconto.setVisibility(isDdt?View.GONE:View.VISIBLE);
            cellProperties.editSconto.setVisibility(isDdt?View.GONE:View.VISIBLE);
            cellProperties.layoutApplicaIvaEDDT.setVisibility(isDdt?View.GONE:View.VISIBLE);
            cellProperties.editSconto.setOnFocusChangeListener(new AmountFocusTotalListener(this, mItem));
            // The box is ticked when the item is not taxable, so ticking it means exempt.
            cellProperties.cbApplicaIVA.setChecked(!mItem.tassabile);
            // Receives convertView, which is null when no row is being recycled, rather than the
            // new rowView.
            cellProperties.cbApplicaIVA.setOnCheckedChangeListener(new IvaExemptCheckListener(this, mItem, convertView));
            // Ticked when the item is in the DDT or the document itself is a DDT; visible only
            // when the invoice has ddt set.
            cellProperties.cbInDDT.setChecked(mItem.in_ddt || isDdt);
            cellProperties.cbInDDT.setVisibility(invoice.ddt?View.VISIBLE:View.GONE);
            cellProperties.cbInDDT.setOnCheckedChangeListener(new InDdtCheckListener(this, mItem));

            cellProperties.buttonElimina.setOnClickListener(new DeleteItemClickListener(this, mItem));
            cellProperties.buttonProdotto.setOnClickListener(new ProductSearchClickListener(this, mItem));

            // One listener instance serves both the button and its caption.
            ExpandItemClickListener expandItemClickListener = new ExpandItemClickListener(this, rowView, mItem);
            cellProperties.buttonEspandi.setOnClickListener(expandItemClickListener);
            cellProperties.textEspandi.setOnClickListener(expandItemClickListener);
            // rowView has no tag yet at this point, so espandiArticolo binds a separate holder to
            // it; the panel opens without animation.
            if(mItem.mKeepOpen)
                espandiArticolo(rowView, mItem, false, true);
        }else{
            // The add row gets no bound views; its holder keeps null view fields and only records
            // the view type.
            rowView.findViewById(R.id.layoutAggiungiArticolo).setOnClickListener(new AddItemClickListener(this));
            rowView.findViewById(R.id.layoutAggiungiDaDatabase).setOnClickListener(new ScanProductClickListener(this));
        }
        // The holder becomes the row's tag, where calculateTotal, espandiArticolo and later
        // getView calls look for it.
        cellProperties.viewType = itemViewType;
        rowView.setTag(cellProperties);

        // The first row gets 6dp of top padding and the last row, the add row, gets 6dp at the
        // bottom. With no items, getCount is 1 and position 0 takes the first branch, so only the
        // top padding is applied.
        if(position==0)
            rowView.setPadding(0, Utils.dpToPx(6), 0, 0);
        else if(position==getCount()-1)
            rowView.setPadding(0, 0, 0, Utils.dpToPx(6));
        else
            rowView.setPadding(0, 0, 0, 0);
        return rowView;
    }

    /**
     * Does nothing for an item this adapter has not drawn yet. Otherwise it rebinds the holder
     * tagged on the item's row in getView, logs the total and writes it to the total text.
     */
    public void calculateTotal(FicInvoiceItem mItem){
        if(mItem.mCellView!=null) {
            InvoiceItemListAdapter$CellProperties properties = getPropertiesFromRowView(mItem.mCellView);
            doBindingIfNeeded(properties, mItem.mCellView);

            FLog.i(mItem.getTotaleString());
            properties.textTotale.setText(mItem.getTotaleString());
        }
    }

    @Override
    public int getCount(){
        // Adds one position for the trailing add row; getItem must not be called with that last
        // position, because the backing list is one shorter.
        return super.getCount()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 2 items getCount is 3, so position 2 is type 1 and positions 0 and 1
        // are type 0.
        return (position == getCount()-1)? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values that getItemViewType returns.
        return 2;
    }

    /**
     * The convertView argument is replaced by item.mCellView, so the item's own row is changed.
     * When mCellView is null, nothing happens and mKeepOpen stays unchanged.
     */
    public void espandiArticolo(View convertView, FicInvoiceItem item, boolean animate, boolean keepOpen){
        if(item.mCellView!=null) {
            //Sottoelementi per le spese (collassabili)
            convertView = item.mCellView;
            InvoiceItemListAdapter$CellProperties cellProperties = getPropertiesFromRowView(convertView);
            doBindingIfNeeded(cellProperties, convertView);

            // Recorded before the visibility check, so getView reopens the panel whenever the row
            // is drawn again.
            item.mKeepOpen = keepOpen;
            // Acts only on a state change: it opens a hidden panel when keepOpen is true and
            // closes a shown one when keepOpen is false; otherwise only mKeepOpen is updated.
            if(cellProperties.panel.getVisibility()==View.GONE && keepOpen){
                    if(animate) AnimationFactory.expand(cellProperties.panel);
                    else cellProperties.panel.setVisibility(View.VISIBLE);
                cellProperties.buttonEspandi.setBackgroundResource(R.drawable.ic_openinvoice_expand);
                cellProperties.textEspandi.setText("Tocca per nascondere i dettagli");
            }else if(cellProperties.panel.getVisibility()!=View.GONE && !keepOpen){
                if(animate) AnimationFactory.collapse(cellProperties.panel);
                else cellProperties.panel.setVisibility(View.GONE);
                cellProperties.textEspandi.setText("Tocca per mostrare i dettagli");
                cellProperties.buttonEspandi.setBackgroundResource(R.drawable.ic_openinvoice_collapse);
            }
        }
    }

    /**
     * Returns the holder stored as the view's tag, or a new unbound holder when the view or its
     * tag is null; that new holder is not stored anywhere.
     */
    public InvoiceItemListAdapter$CellProperties getPropertiesFromRowView(View convertView){
        if(convertView!=null && convertView.getTag() != null)
            return (InvoiceItemListAdapter$CellProperties) convertView.getTag();
        return new InvoiceItemListAdapter$CellProperties(this);
    }

    /**
     * Binds on every call, not only when needed: it looks up all views again and replaces the
     * stored unbinder.
     */
    public void doBindingIfNeeded(InvoiceItemListAdapter$CellProperties mProperties, View view){
        mProperties.unbinder = ButterKnife.bind(mProperties, view);
    }

}
