/*
 * Saves a payment-method row when its confirm button is clicked, hiding the keyboard first. The
 * method is serialised to JSON and sent to app/nuovometodo when it has no saved copy, handled by
 * AddPaymentMethodHandler. Otherwise it goes to app/modificametodo, handled by
 * EditPaymentMethodHandler. Both handlers read the method and holder back through this listener.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.adapters.MetodiListAdapter;
import com.qualenor.qualenor.adapters.MetodiListAdapter$ViewHolder;
import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.models.FicPaymentMethod;

public final class PaymentMethodSaveListener implements OnClickListener {
    final MetodiListAdapter adapter;
    final FicPaymentMethod method;
    final MetodiListAdapter$ViewHolder holder;

    public PaymentMethodSaveListener(MetodiListAdapter adapter, FicPaymentMethod method, MetodiListAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.method = method;
        this.holder = holder;
    }

    public final void onClick(View v) {
        Utils.hideKeyboard(MainActivity.me);
        // mOldMethod stays null until an add succeeds, so it is the test that separates new rows
        // from saved ones.
        if (this.method.mOldMethod == null) {
            new ApiRequest("app/nuovometodo", JSONParser.objectToJson(this.method, "")).executeJSON(new AddPaymentMethodHandler(this, MainActivity.me, MainActivity.me.mainLayout));
        } else {
            new ApiRequest("app/modificametodo", JSONParser.objectToJson(this.method, "")).executeJSON(new EditPaymentMethodHandler(this, MainActivity.me, MainActivity.me.mainLayout));
        }
    }
}
