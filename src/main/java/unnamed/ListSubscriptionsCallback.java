/*
 * Passes each ListSubscriptionsResult that arrives through zzapa.zza on to the wrapped zzaad$zzb
 * by calling setResult.
 */
package unnamed;

import com.google.android.gms.fitness.result.ListSubscriptionsResult;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzapa;

public final class ListSubscriptionsCallback extends zzapa.zza {
    private final com.google.android.gms.internal.zzaad$zzb<ListSubscriptionsResult> callback;

    ListSubscriptionsCallback(com.google.android.gms.internal.zzaad$zzb<ListSubscriptionsResult> callback, byte unused) {
        this.callback = callback;
    }

    @Override
    public final void zza(ListSubscriptionsResult result) {
        // No check or copy is made: the result, null included, is forwarded as received.
        callback.setResult(result);
    }
}
