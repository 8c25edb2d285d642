// Stand-in for Google Play Services' zzvg, a request to delete a credential.
package com.google.android.gms.internal;

import com.google.android.gms.auth.api.credentials.Credential;

public final class zzvg {
    public zzvg(Credential credential) {
    }
}
