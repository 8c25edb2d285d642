/*
 * Relays each DailyTotalResult from the inherited zzaol$zza method to the DailyTotalCall it was
 * built for, through that call's zzb.
 */
package unnamed;

import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.internal.zzaol$zza;

final class DailyTotalResultCallback extends zzaol$zza
{
    final DailyTotalCall call;

    DailyTotalResultCallback(DailyTotalCall dailyTotalCall) {
        this.call = dailyTotalCall;
    }

    @Override
    public final void zza(DailyTotalResult dailyTotalResult) {
        this.call.zzb(dailyTotalResult);
    }
}
