/*
 * Holds the widgets of one expense-item row so the adapter can reach them again without new
 * lookups, together with the adapter that made it and the row's view type. The matching binding
 * class fills the annotated fields from a row view. The adapter stores the object as that row's
 * tag, which is how calculateTotal later finds the total text of an item's row.
 */
package com.qualenor.qualenor.adapters;

import butterknife.BindView;
import butterknife.Unbinder;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.components.FicTextView;

// Optimized cell getter.
class ExpenseItemListAdapter$CellProperties {
    @BindView(R.id.new_expense_row_product_name)
    FicEditText editNome;
    @BindView(R.id.new_expense_row_product_code)
    FicEditText editCod;
    @BindView(R.id.new_expense_row_product_quantity)
    FicEditText editQuantita;
    @BindView(R.id.new_expense_row_product_um)
    FicEditText editUm;
    @BindView(R.id.new_expense_row_product_price)
    FicEditText editPrezzo;
    @BindView(R.id.new_expense_row_product_tax)
    FicSpinner spinnerIva;
    @BindView(R.id.new_expense_row_product_total)
    FicTextView textTotale;
    @BindView(R.id.new_expense_row_product_valuta)
    FicTextView textValuta;
    @BindView(R.id.new_expense_row_product_total_valuta)
    FicTextView textTotValuta;
    @BindView(R.id.new_expense_row_product_category)
    FicAutocompleteEditText editCategoria;
    @BindView(R.id.new_expense_row_product_warehouse)
    FicCheckBox cbMagazzino;
    @BindView(R.id.new_expense_row_product_delete_button)
    FicAnimatedButton buttonElimina;
    @BindView(R.id.new_expense_row_product_search_button)
    FicAnimatedButton buttonProdotto;
    /**
     * Holds the Unbinder from the most recent ButterKnife.bind on this object; each new bind
     * replaces it.
     */
    Unbinder unbinder;
    // maintain instance of mother class
    final ExpenseItemListAdapter adapter;
    /**
     * 0 for an expense-item row and 1 for the trailing add row; getView sets it just before
     * storing the object as the row's tag.
     */
    int viewType;

    /**
     * The widget fields stay null until a binding fills them from a row view.
     */
    ExpenseItemListAdapter$CellProperties(ExpenseItemListAdapter adapter) {
        this.adapter = adapter;
    }
}
