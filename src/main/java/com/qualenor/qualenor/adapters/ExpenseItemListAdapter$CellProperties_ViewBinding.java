/*
 * Fills and clears the view fields of ExpenseItemListAdapter$CellProperties. The constructor looks
 * up each widget in a row view by its id and stores it on the target object. unbind later drops
 * all of those references and the target itself, so one binding can be unbound only once.
 */
package com.qualenor.qualenor.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;

public class ExpenseItemListAdapter$CellProperties_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind and null afterwards, which is how a second unbind is
     * detected.
     */
    private ExpenseItemListAdapter$CellProperties target;

    /**
     * Must run on the UI thread. Each lookup searches source for the id and casts the view to the
     * named class. ButterKnife's findRequiredViewAsType throws when an id is absent and puts the
     * quoted field description in the message. source therefore has to be a row inflated from a
     * layout that contains all thirteen ids, which in the adapter is only the item-row layout.
     */
    @UiThread
    public ExpenseItemListAdapter$CellProperties_ViewBinding(ExpenseItemListAdapter$CellProperties target, View source) {
        this.target = target;

        // Each assignment overwrites whatever the holder pointed at before, so a holder bound
        // again switches to the new row's widgets.
        target.editNome = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_name, "field 'editNome'", FicEditText.class);
        target.editCod = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_code, "field 'editCod'", FicEditText.class);
        target.editQuantita = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_quantity, "field 'editQuantita'", FicEditText.class);
        target.editUm = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_um, "field 'editUm'", FicEditText.class);
        target.editPrezzo = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_price, "field 'editPrezzo'", FicEditText.class);
        target.spinnerIva = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_tax, "field 'spinnerIva'", FicSpinner.class);
        target.textTotale = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_total, "field 'textTotale'", FicTextView.class);
        target.textValuta = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_valuta, "field 'textValuta'", FicTextView.class);
        target.textTotValuta = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_total_valuta, "field 'textTotValuta'", FicTextView.class);
        target.editCategoria = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_category, "field 'editCategoria'", FicAutocompleteEditText.class);
        target.cbMagazzino = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_warehouse, "field 'cbMagazzino'", FicCheckBox.class);
        target.buttonElimina = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_delete_button, "field 'buttonElimina'", FicAnimatedButton.class);
        target.buttonProdotto = Utils.findRequiredViewAsType(source, R.id.new_expense_row_product_search_button, "field 'buttonProdotto'", FicAnimatedButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpenseItemListAdapter$CellProperties target = this.target;
        // A second call finds target already null and throws, rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding keeps no reference to the holder once unbind returns.
        this.target = null;

        // After this the holder's widget fields are null, so any code that reads them must bind
        // again first, as the adapter's doBindingIfNeeded does.
        target.editNome = null;
        target.editCod = null;
        target.editQuantita = null;
        target.editUm = null;
        target.editPrezzo = null;
        target.spinnerIva = null;
        target.textTotale = null;
        target.textValuta = null;
        target.textTotValuta = null;
        target.editCategoria = null;
        target.cbMagazzino = null;
        target.buttonElimina = null;
        target.buttonProdotto = null;
    }
}
