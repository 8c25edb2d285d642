/*
 * Opens NewClientActivity for the tapped client row with "type" 2 and the row position in "pos",
 * using MainActivity's current instance as both the intent's context and the launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.ClientsView$ClientsFragment;
import com.qualenor.qualenor.NewClientActivity;

public final class ClientItemClickListener implements AdapterView.OnItemClickListener {
    final ClientsView$ClientsFragment fragment;

    public ClientItemClickListener(ClientsView$ClientsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NewClientActivity.me = null;
        Intent intent = new Intent(com.qualenor.qualenor.MainActivity.getMe(), com.qualenor.qualenor.NewClientActivity.class);
        // ClientItemAltClickListener sends 3 here; the rest of the intent is built the same way.
        intent.putExtra("type", 2);
        intent.putExtra("pos", position);
        com.qualenor.qualenor.MainActivity.getMe().startActivity(intent);
    }
}
