/*
 * Holds the views of one editable payment-method row; MetodiListAdapter stores it as the row's tag
 * and fills it once per inflated view.
 */
package com.qualenor.qualenor.adapters;

import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicEditText;

public class MetodiListAdapter$ViewHolder {
    final MetodiListAdapter adapter;

    public FicAnimatedButton buttonConferma;
    public FicAnimatedButton buttonElimina;

    /**
     * MetodiListAdapter.linkAll finds each FicEditText field here by reflection and binds it to
     * the FicPaymentMethod field with the same name, so every such name must exist there.
     */
    public FicEditText nome_metodo;

    public FicEditText campo1;
    public FicEditText campo2;
    public FicEditText campo3;
    public FicEditText campo4;
    public FicEditText campo5;

    public FicEditText desc1;
    public FicEditText desc2;
    public FicEditText desc3;
    public FicEditText desc4;
    public FicEditText desc5;

    public MetodiListAdapter$ViewHolder(MetodiListAdapter a) {
        adapter = a;
    }
}
