/*
 * Binds every view field of a CellProperties holder from a row view, and empties those fields
 * again. ButterKnife.bind, called in the adapter's doBindingIfNeeded, finds this class by the
 * holder's class name plus the _ViewBinding suffix. It constructs the class and returns it as the
 * holder's Unbinder. The constructor looks up each id under the given source view. Each instance
 * may be unbound only once; after that, the holder's view fields are null.
 */
package com.qualenor.qualenor.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;

public class InvoiceItemListAdapter$CellProperties_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null so that a second unbind can be detected.
     */
    private InvoiceItemListAdapter$CellProperties target;

    /**
     * Runs on the UI thread because it touches views; every field is assigned before the
     * constructor returns.
     */
    @UiThread
    public InvoiceItemListAdapter$CellProperties_ViewBinding(InvoiceItemListAdapter$CellProperties target, View source) {
        this.target = target;

        // Each lookup searches source and its descendants for the id and casts the result to the
        // field's type. A missing view, or one of another type, throws IllegalStateException, and
        // the message names the field given in the string.
        target.editNome = Utils.findRequiredViewAsType(source, R.id.editNome, "field 'editNome'", FicEditText.class);
        target.editCod = Utils.findRequiredViewAsType(source, R.id.editCod, "field 'editCod'", FicEditText.class);
        target.editDesc = Utils.findRequiredViewAsType(source, R.id.editDesc, "field 'editDesc'", FicEditText.class);
        target.editQuantita = Utils.findRequiredViewAsType(source, R.id.editQuantita, "field 'editQuantita'",
                FicEditText.class);
        target.editUm = Utils.findRequiredViewAsType(source, R.id.editUm, "field 'editUm'", FicEditText.class);
        target.editPrezzo = Utils.findRequiredViewAsType(source, R.id.editPrezzo, "field 'editPrezzo'", FicEditText.class);
        target.spinnerIva = Utils.findRequiredViewAsType(source, R.id.spinnerIva, "field 'spinnerIva'", FicSpinner.class);
        target.editSconto = Utils.findRequiredViewAsType(source, R.id.editSconto, "field 'editSconto'", FicEditText.class);
        target.textTotale = Utils.findRequiredViewAsType(source, R.id.textTotale, "field 'textTotale'", FicTextView.class);
        target.textValuta = Utils.findRequiredViewAsType(source, R.id.textValuta, "field 'textValuta'", FicTextView.class);
        target.textTotValuta = Utils.findRequiredViewAsType(source, R.id.textTotValuta, "field 'textTotValuta'", FicTextView.class);
        // The field is called editCategoria but its id is editCategoriaArticolo; the message
        // string uses the field name.
        target.editCategoria = Utils.findRequiredViewAsType(source, R.id.editCategoriaArticolo, "field 'editCategoria'",
                FicAutocompleteEditText.class);
        target.cbApplicaContributiEtc = Utils.findRequiredViewAsType(source, R.id.cbApplicaContributiEtc,
                "field 'cbApplicaContributiEtc'", FicCheckBox.class);
        target.cbMagazzino = Utils.findRequiredViewAsType(source, R.id.cbMagazzino, "field 'cbMagazzino'", FicCheckBox.class);
        target.cbApplicaIVA = Utils.findRequiredViewAsType(source, R.id.cbApplicaIVA, "field 'cbApplicaIVA'", FicCheckBox.class);
        target.cbInDDT = Utils.findRequiredViewAsType(source, R.id.cbInDDT, "field 'cbInDDT'", FicCheckBox.class);
        target.textSconto = Utils.findRequiredViewAsType(source, R.id.textSconto, "field 'textSconto'", FicTextView.class);
        // Uses plain findRequiredView because the field is typed View and needs no cast.
        target.layoutApplicaIvaEDDT = Utils.findRequiredView(source, R.id.layoutApplicaIvaEDDT, "field 'layoutApplicaIvaEDDT'");
        target.buttonElimina = Utils.findRequiredViewAsType(source, R.id.buttonElimina, "field 'buttonElimina'",
                FicAnimatedButton.class);
        target.buttonProdotto = Utils.findRequiredViewAsType(source, R.id.buttonProdotto, "field 'buttonProdotto'",
                FicAnimatedButton.class);
        target.buttonEspandi = Utils.findRequiredViewAsType(source, R.id.buttonEspandi, "field 'buttonEspandi'",
                FicAnimatedButton.class);
        target.textEspandi = Utils.findRequiredViewAsType(source, R.id.textEspandi, "field 'textEspandi'", FicTextView.class);
        target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InvoiceItemListAdapter$CellProperties target = this.target;
        // A second call finds target already null and throws, instead of touching the holder
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are emptied, so this binder stops referencing the holder
        // whatever happens next.
        this.target = null;

        // Dropping each view reference lets the row's views be collected; the holder's adapter,
        // viewType and unbinder are left as they are.
        target.editNome = null;
        target.editCod = null;
        target.editDesc = null;
        target.editQuantita = null;
        target.editUm = null;
        target.editPrezzo = null;
        target.spinnerIva = null;
        target.editSconto = null;
        target.textTotale = null;
        target.textValuta = null;
        target.textTotValuta = null;
        target.editCategoria = null;
        target.cbApplicaContributiEtc = null;
        target.cbMagazzino = null;
        target.cbApplicaIVA = null;
        target.cbInDDT = null;
        target.textSconto = null;
        target.layoutApplicaIvaEDDT = null;
        target.buttonElimina = null;
        target.buttonProdotto = null;
        target.buttonEspandi = null;
        target.textEspandi = null;
        target.panel = null;
    }
}
