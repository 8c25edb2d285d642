/*
 * Stores the switch state in prezzo_ivato on the shared current product and relabels the price
 * caption: "Prezzo lordo:" when checked, "Prezzo netto:" otherwise.
 */
package unnamed;

import android.widget.CompoundButton;

import com.qualenor.qualenor.NewProductActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicTextView;

public final class PriceVatToggleListener implements CompoundButton.OnCheckedChangeListener {

    final NewProductActivity activity;

    public PriceVatToggleListener(final NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        NewProductActivity.currentProduct.prezzo_ivato = isChecked;
        ((FicTextView) activity.findViewById(R.id.new_prod_tv_prezzo_lordo)).setText(isChecked ? "Prezzo lordo:" : "Prezzo netto:");
    }
}
