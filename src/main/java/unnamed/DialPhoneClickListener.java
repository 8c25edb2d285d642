/*
 * Opens the phone dialer prefilled with the client's number when the row's call button is tapped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.adapters.ClientsListAdapter;
import com.qualenor.qualenor.models.FicClient;

public final class DialPhoneClickListener implements View.OnClickListener {
    final ClientsListAdapter adapter;
    final FicClient client;

    public DialPhoneClickListener(ClientsListAdapter adapter, FicClient client) {
        this.adapter = adapter;
        this.client = client;
    }

    @Override
    public final void onClick(View v) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // Uri.encode escapes characters such as spaces or + in the stored number so the tel:
            // URI parses as a single number; ACTION_DIAL only fills in the dialer and does not
            // place the call.
            callIntent.setData(Uri.parse("tel:"+Uri.encode(client.telefono)));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app handles the intent, startActivity throws, and the catch shows an
            // "operation not supported" toast instead of letting the tap crash the app.
            MainActivity.me.startActivity(callIntent);
        } catch (Exception e) {
            MainActivity.me.showToast("Operazione non supportata.", R.drawable.ic_action_cancel);
        }
    }
}
