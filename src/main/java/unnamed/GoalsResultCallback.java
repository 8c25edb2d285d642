/*
 * Relays each GoalsResult from the inherited zzaor$zza method to the ReadGoalsCall it was built
 * for, through that call's zzb.
 */
package unnamed;

import com.google.android.gms.fitness.result.GoalsResult;
import com.google.android.gms.internal.zzaor$zza;

final class GoalsResultCallback extends zzaor$zza
{
    final ReadGoalsCall call;

    GoalsResultCallback(ReadGoalsCall readGoalsCall) {
        this.call = readGoalsCall;
    }

    @Override
    public final void zza(GoalsResult goalsResult) {
        this.call.zzb(goalsResult);
    }
}
