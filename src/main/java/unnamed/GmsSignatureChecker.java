/*
 * Checks whether the installed com.google.android.gms package carries a signature that zzh
 * accepts, logging a mismatch and returning false for a mismatch or a missing package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.zzh;

public final class GmsSignatureChecker {

	public static boolean isGmsSignatureValid(Context context) {
		PackageManager packageManager = context.getPackageManager();
		try {
			// 64 requests the package signatures
			PackageInfo info = packageManager.getPackageInfo("com.google.android.gms", 64);
			// A true answer returns at once without logging; only a rejected signature reaches the
			// error log below.
			if (zzh.zzaN(context).zza(context.getPackageManager(), info)) {
				return true;
			}
			String string = String.valueOf(info.packageName);
			Log.e("InstantAppsApi", string.length() != 0 ? "Incorrect signature for package ".concat(string)
					: new String("Incorrect signature for package "));
			return false;
		} catch (PackageManager.NameNotFoundException exception) {
			return false;
		}
	}
}
