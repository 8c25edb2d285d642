/*
 * Opens NewClientActivity for the tapped client row with "type" 3 and the row position in "pos",
 * using MainActivity's current instance as both the intent's context and the launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.ClientsView$ClientsFragment;
import com.qualenor.qualenor.NewClientActivity;

public final class ClientItemAltClickListener implements AdapterView.OnItemClickListener {
    final ClientsView$ClientsFragment fragment;

    public ClientItemAltClickListener(ClientsView$ClientsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NewClientActivity.me = null;
        Intent intent = new Intent(com.qualenor.qualenor.MainActivity.getMe(), com.qualenor.qualenor.NewClientActivity.class);
        // ClientItemClickListener differs only in this value (2); "pos" is the adapter position,
        // not the id argument.
        intent.putExtra("type", 3);
        intent.putExtra("pos", position);
        com.qualenor.qualenor.MainActivity.getMe().startActivity(intent);
    }
}
