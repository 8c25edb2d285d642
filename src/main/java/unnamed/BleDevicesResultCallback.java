/*
 * Forwards each BleDevicesResult delivered through the inherited zzapt$zza method straight to the
 * holder given at construction, through its setResult. ListBleDevicesCall builds one with itself
 * as that holder.
 */
package unnamed;

import com.google.android.gms.fitness.result.BleDevicesResult;
import com.google.android.gms.internal.zzaad$zzb;
import com.google.android.gms.internal.zzapt$zza;

public final class BleDevicesResultCallback extends zzapt$zza
{
    private final zzaad$zzb<BleDevicesResult> resultHolder;

    private BleDevicesResultCallback(zzaad$zzb<BleDevicesResult> resultHolder) {
        this.resultHolder = resultHolder;
    }

    // Package-visible entry point; the byte argument only tells it apart from the private constructor.
    BleDevicesResultCallback(zzaad$zzb resultHolder, byte unused) {
        this(resultHolder);
    }

    @Override
    public final void zza(BleDevicesResult bleDevicesResult) {
        // No batching or checks happen here; the result is handed on exactly as received.
        this.resultHolder.setResult(bleDevicesResult);
    }
}
