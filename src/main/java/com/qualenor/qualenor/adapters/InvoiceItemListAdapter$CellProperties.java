/*
 * Holds the view references of one invoice-item row, plus that row's view type and the adapter
 * that created it. ButterKnife fills the @BindView fields through the matching _ViewBinding class,
 * and its unbind sets them back to null. The adapter stores an instance as the row view's tag, so
 * later calls can find the same holder from the view.
 */
package com.qualenor.qualenor.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;

public class InvoiceItemListAdapter$CellProperties {
    /**
     * Owning adapter, fixed at construction; the binder never writes it.
     */
    final InvoiceItemListAdapter adapter;
    /**
     * 0 for an item row, 1 for the trailing add row; getView writes it before storing the holder
     * as the row's tag.
     */
    int viewType;
    /**
     * Replaced on every bind by the adapter's doBindingIfNeeded.
     */
    Unbinder unbinder;
    /**
     * Each annotated field is null until a bind and again after unbind; the add row's holder is
     * never bound, so its view fields stay null.
     */
    @BindView(R.id.editNome)
    FicEditText editNome;
    @BindView(R.id.editCod)
    FicEditText editCod;
    @BindView(R.id.editDesc)
    FicEditText editDesc;
    @BindView(R.id.editQuantita)
    FicEditText editQuantita;
    @BindView(R.id.editUm)
    FicEditText editUm;
    @BindView(R.id.editPrezzo)
    FicEditText editPrezzo;
    @BindView(R.id.spinnerIva)
    public FicSpinner spinnerIva;
    @BindView(R.id.editSconto)
    FicEditText editSconto;
    @BindView(R.id.textTotale)
    FicTextView textTotale;
    @BindView(R.id.textValuta)
    FicTextView textValuta;
    @BindView(R.id.textTotValuta)
    FicTextView textTotValuta;
    @BindView(R.id.editCategoriaArticolo)
    FicAutocompleteEditText editCategoria;
    @BindView(R.id.cbApplicaContributiEtc)
    FicCheckBox cbApplicaContributiEtc;
    @BindView(R.id.cbMagazzino)
    FicCheckBox cbMagazzino;
    @BindView(R.id.cbApplicaIVA)
    FicCheckBox cbApplicaIVA;
    @BindView(R.id.cbInDDT)
    FicCheckBox cbInDDT;
    @BindView(R.id.textSconto)
    FicTextView textSconto;
    @BindView(R.id.layoutApplicaIvaEDDT)
    View layoutApplicaIvaEDDT;
    @BindView(R.id.buttonElimina)
    FicAnimatedButton buttonElimina;
    @BindView(R.id.buttonProdotto)
    FicAnimatedButton buttonProdotto;
    @BindView(R.id.buttonEspandi)
    FicAnimatedButton buttonEspandi;
    @BindView(R.id.textEspandi)
    FicTextView textEspandi;
    /**
     * Collapsible details panel that espandiArticolo shows or hides.
     */
    @BindView(R.id.panel)
    LinearLayout panel;

    /**
     * Starts with viewType 0 and all views null; a bind must follow before any view field is used.
     */
    InvoiceItemListAdapter$CellProperties(InvoiceItemListAdapter adapter) {
        this.adapter = adapter;
    }
}
