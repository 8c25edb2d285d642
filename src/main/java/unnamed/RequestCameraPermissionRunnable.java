/*
 * Runnable that asks for the CAMERA permission with request code 111, and the permission result
 * callback receives that code. It uses the static BarCodeActivity.me, which must be set when run()
 * executes.
 */
package unnamed;

import android.support.v4.app.ActivityCompat;

import com.qualenor.qualenor.BarCodeActivity;

public final class RequestCameraPermissionRunnable implements Runnable {
    final BarCodeActivity activity;

    public RequestCameraPermissionRunnable(BarCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityCompat.requestPermissions(BarCodeActivity.me, new String[] { "android.permission.CAMERA" }, 111);
    }
}
