// Stand-in for Google Play Services' zzuy, the credentials service callback.
package com.google.android.gms.internal;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

public class zzuy {
    public void zza(Status status, Credential credential) {
    }

    public void zzh(Status status) {
    }
}
