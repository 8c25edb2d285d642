/*
 * Collects DataReadResult batches delivered through the inherited zzaom$zza method into one result
 * and sets it on the holder given at construction; ReadDataCall passes itself as that holder.
 * Every delivery shares the batch counter and the merged result, and zza changes them only under
 * the instance lock.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.internal.zzaad$zzb;
import com.google.android.gms.internal.zzaom$zza;

public final class DataReadResultCallback extends zzaom$zza
{
    private int batchCount;
    private DataReadResult mergedResult;
    private final zzaad$zzb<DataReadResult> resultHolder;

    private DataReadResultCallback(zzaad$zzb<DataReadResult> resultHolder) {
        this.batchCount = 0;
        this.mergedResult = null;
        this.resultHolder = resultHolder;
    }

    // Package-visible entry point; the byte argument only tells it apart from the private constructor.
    DataReadResultCallback(zzaad$zzb resultHolder, byte unused) {
        this(resultHolder);
    }

    // Merges the batches as they arrive and delivers the result once all of them are in.
    @Override
    public final void zza(DataReadResult dataReadResult) {
        // Taken only for the log line, which shows the count before this batch is added, so the
        // first batch logs as 0.
        int batchCount;
        synchronized(this){
        	if (Log.isLoggable("Fitness", Log.VERBOSE))
            {
                batchCount = this.batchCount;
                Log.v("Fitness", new StringBuilder(33).append("Received batch result ").append(batchCount).toString());
            }

            if (this.mergedResult == null)
            {
                this.mergedResult = dataReadResult;
            }
            else
            {
                this.mergedResult.zzb(dataReadResult);
            }

            ++this.batchCount;
            // The target is read from the merged result after each merge: if zzDq returns 3,
            // batches one and two only merge and the third triggers setResult. Any later batch
            // merges but delivers nothing, since the test is equality.
            if (this.batchCount == this.mergedResult.zzDq())
            {
                this.resultHolder.setResult(this.mergedResult);
            }
        }
    }
}
