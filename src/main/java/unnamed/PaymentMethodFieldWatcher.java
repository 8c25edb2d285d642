/*
 * Binds one text field of a payment-method row to one model field by reflection. After each edit
 * it stores the text into that field, shows the row's confirm button and marks the method as being
 * edited.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.qualenor.qualenor.adapters.MetodiListAdapter;
import com.qualenor.qualenor.adapters.MetodiListAdapter$ViewHolder;
import com.qualenor.qualenor.models.FicPaymentMethod;

import java.lang.reflect.Field;

public final class PaymentMethodFieldWatcher implements TextWatcher {
    final MetodiListAdapter adapter;
    /**
     * This must be an accessible String field of FicPaymentMethod; otherwise Field.set throws.
     */
    final Field field;
    final FicPaymentMethod method;
    final MetodiListAdapter$ViewHolder holder;

    public PaymentMethodFieldWatcher(MetodiListAdapter adapter, Field field, FicPaymentMethod method, MetodiListAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.field = field;
        this.method = method;
        this.holder = holder;
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void afterTextChanged(Editable s) {
        // If Field.set throws, for a wrong type or no access, the catch prints the trace, and the
        // button and edit flag stay unchanged.
        try {
            this.field.set(this.method, s.toString());
            this.holder.buttonConferma.setVisibility(View.VISIBLE);
            // The add and edit handlers clear this flag and hide the button again after a
            // successful save.
            this.method.inEditMode = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
