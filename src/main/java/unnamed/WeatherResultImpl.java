/*
 * Exposes a zzwp snapshot as a WeatherResult, reading the weather and the status from it on every
 * call.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.WeatherResult;
import com.google.android.gms.awareness.state.Weather;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzwp;

final class WeatherResultImpl implements WeatherResult {
    final zzwp snapshotResult;

    WeatherResultImpl(zzwp snapshotResult) {
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final Status getStatus() {
        return this.snapshotResult.getStatus();
    }

    @Override
    public final Weather getWeather() {
        // A null zzsb() yields null weather instead of a NullPointerException; the status is still
        // read from the snapshot.
        return this.snapshotResult.zzsb() == null ? null : this.snapshotResult.zzsb().zzrX();
    }
}
