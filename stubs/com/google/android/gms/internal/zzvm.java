// Stand-in for Google Play Services' zzvm, a request to save a credential.
package com.google.android.gms.internal;

import com.google.android.gms.auth.api.credentials.Credential;

public final class zzvm {
    public zzvm(Credential credential) {
    }
}
