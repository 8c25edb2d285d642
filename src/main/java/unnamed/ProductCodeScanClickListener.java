/*
 * Forwards each click to codiceScan on the running product activity, reached through the static
 * NewProductActivity.me field.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewProductActivity;

public final class ProductCodeScanClickListener implements View.OnClickListener {

    final NewProductActivity activity;

    public ProductCodeScanClickListener(final NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        NewProductActivity.me.codiceScan();

    }
}
