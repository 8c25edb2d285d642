/*
 * Holds one OnDataPointListener. When remove() runs, it hands the listener to zzc on the object
 * returned by zzao.zza.zzDa().
 */
package unnamed;

import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.zzao;

public final class ListenerRemover implements Remover {
    final OnDataPointListener listener;

    public ListenerRemover(OnDataPointListener listener) {
        this.listener = listener;
    }

    @Override
    public final void remove() {
        zzao.zza.zzDa().zzc(this.listener);
    }
}
