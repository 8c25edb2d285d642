package unnamed;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

/**
 * Listener che, alla scelta della prima voce del dialog, richiede il permesso di accesso agli account del dispositivo
 *
 */
public final class AccountsPermissionListener implements FicNewDialog.OnItemSelectedListener {

	/**
	 * Only the first dialog entry (id 0) requests the permission. Any other choice does nothing.
	 */
	final LoginView loginView;

	public AccountsPermissionListener(LoginView lv) {
		loginView = lv;
	}

	@Override
	public void onItemSelected(FicDialogMenuItem item) {
		if(item.getItemId() == 0) {
            // The result arrives in the activity's permission callback with request code 5341, so
            // that code must match there.
            ActivityCompat.requestPermissions(MainActivity.me, new String[] { Manifest.permission.GET_ACCOUNTS }, 5341);
        }
	}

}
