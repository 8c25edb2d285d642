// Stand-in for Google Play Services' zzvb, the result of a credential request.
package com.google.android.gms.internal;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Stores a credential it never exposes; zzi leaves it null.
 */
public final class zzvb implements Result {
    private final Status status;
    private final Credential credential;

    public zzvb(Status status, Credential credential) {
        this.status = status;
        this.credential = credential;
    }

    public static zzvb zzi(Status status) {
        return new zzvb(status, null);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
