package unnamed;

import com.google.android.gms.fitness.result.DataTypeResult;
import com.google.android.gms.internal.zzaad$zzb;
import com.google.android.gms.internal.zzaoo$zza;

/**
 * Passes each DataTypeResult to the holder unchanged. It is shared by the create and read data
 * type calls.
 */
public final class DataTypeResultCallback extends zzaoo$zza
{
    private final zzaad$zzb<DataTypeResult> resultHolder;

    private DataTypeResultCallback(zzaad$zzb<DataTypeResult> resultHolder) {
        this.resultHolder = resultHolder;
    }

    // Package-visible entry point; the byte argument only tells it apart from the private constructor.
    DataTypeResultCallback(zzaad$zzb resultHolder, byte unused) {
        this(resultHolder);
    }

    @Override
    public final void zza(DataTypeResult dataTypeResult) {
        this.resultHolder.setResult(dataTypeResult);
    }
}
