// Stand-in for Play Services fitness' zzbm (a request to subscribe).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.internal.zzapr;

/**
 * Stores its arguments but, unlike Play Services, cannot be parcelled.
 */
public final class zzbm {
    private final Subscription subscription;
    private final boolean serverOnly;
    private final zzapr callback;

    public zzbm(Subscription subscription, boolean serverOnly, zzapr callback) {
        this.subscription = subscription;
        this.serverOnly = serverOnly;
        this.callback = callback;
    }
}
