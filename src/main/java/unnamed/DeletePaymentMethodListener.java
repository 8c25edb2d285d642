/*
 * Asks for confirmation before deleting a payment-method row. It shows a dialog with No and Si
 * items and hands the choice to DeletePaymentMethodItemListener, which reads this listener's
 * adapter and method.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.adapters.MetodiListAdapter;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicPaymentMethod;

public final class DeletePaymentMethodListener implements OnClickListener {
    final MetodiListAdapter adapter;
    final FicPaymentMethod method;

    public DeletePaymentMethodListener(MetodiListAdapter adapter, FicPaymentMethod method) {
        this.adapter = adapter;
        this.method = method;
    }

    public final void onClick(View v) {
        FicNewDialog dialog = FicNewDialog.newInstance(MainActivity.me);
        dialog.setHeaderTitle("Attenzione");
        dialog.setHeaderMessage("Vuoi eliminare questo metodo di pagamento?");
        // The first argument is the id the item listener tests: No has id 1 and Si has id 0, so
        // only Si deletes.
        dialog.add(1, "No", 0);
        dialog.add(0, "Si", 1);
        dialog.setOnItemSelectedListener(new DeletePaymentMethodItemListener(this));
        dialog.show();
    }
}
