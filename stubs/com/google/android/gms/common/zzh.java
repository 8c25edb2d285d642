// Stand-in for Google Play Services' common.zzh, its check of Google package signatures.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class zzh {
    public static zzh zzaN(Context context) {
        return new zzh();
    }

    public boolean zza(PackageManager packageManager, PackageInfo packageInfo) {
        return false;
    }
}
