/*
 * Exposes a zzwp snapshot as a LocationResult, reading the location and the status from it on
 * every call.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.awareness.snapshot.LocationResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzwp;

final class LocationResultImpl implements LocationResult {
    final zzwp snapshotResult;

    LocationResultImpl(zzwp snapshotResult) {
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final Location getLocation() {
        // A null zzsb() yields a null location instead of a NullPointerException.
        return this.snapshotResult.zzsb() == null ? null : this.snapshotResult.zzsb().getLocation();
    }

    @Override
    public final Status getStatus() {
        return this.snapshotResult.getStatus();
    }
}
