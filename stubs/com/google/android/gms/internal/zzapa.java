// Stand-in for Play Services fitness' list subscriptions result listener (zzapa); zza is the listener the callbacks extend.
package com.google.android.gms.internal;

import com.google.android.gms.fitness.result.ListSubscriptionsResult;

public interface zzapa {
    void zza(ListSubscriptionsResult result);

    abstract class zza implements zzapa {
    }
}
