package unnamed;

import android.support.v4.app.ActivityCompat;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewExpenseActivity;

/**
 * Asks for the camera and storage permissions that picking an attachment needs. The answer comes
 * back with request code MainActivity.PERMISSION_NEWEXPENSE_CAMERA_AND_STORAGE_RW.
 */
public final class PermissionRequestTask implements Runnable {
    final NewExpenseActivity activity;

    public PermissionRequestTask(NewExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityCompat.requestPermissions(activity, new String[] { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, MainActivity.PERMISSION_NEWEXPENSE_CAMERA_AND_STORAGE_RW);
    }
}
