/*
 * Stores the switch state in magazzino on the current product. Both stock containers are shown
 * when it is true and set to GONE when false.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.qualenor.qualenor.NewProductActivity;
import com.qualenor.qualenor.R;

public final class StockToggleListener implements CompoundButton.OnCheckedChangeListener {

    final NewProductActivity activity;

    public StockToggleListener(final NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        NewProductActivity.currentProduct.magazzino = isChecked;
        // Visibility is read back from magazzino, set on the line above, so the containers follow
        // the stored value.
        activity.findViewById(R.id.new_prod_stock_view_container).setVisibility(NewProductActivity.currentProduct.magazzino ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.new_prod_stock_container2).setVisibility(NewProductActivity.currentProduct.magazzino ? View.VISIBLE : View.GONE);

    }
}
