/*
 * Opens NewProductActivity in edit mode for the tapped product in the products list. The product
 * is handed over through the static currentProduct field rather than through the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewProductActivity;
import com.qualenor.qualenor.ProductsView;
import com.qualenor.qualenor.models.FicProduct;

public final class ProductClickListener implements AdapterView.OnItemClickListener
{
    final ProductsView productsView;
    
    public ProductClickListener(final ProductsView productsView) {
        super();
        this.productsView = productsView;
    }
    
    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // The static instance reference is cleared before launching, and currentProduct is set
        // before startActivity so that it is in place when the new screen starts.
        NewProductActivity.me = null;
        final Intent intent = new Intent(MainActivity.getMe(), NewProductActivity.class);
        intent.putExtra("modifica", true);
        NewProductActivity.currentProduct = (FicProduct)this.productsView.prodottiLV.getItemAtPosition(n);
        MainActivity.getMe().startActivity(intent);
    }
}
