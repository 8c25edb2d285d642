/*
 * Exposes a LocationSource as an ILocationSourceDelegate. activate wraps the given zzp in a
 * LocationChangedForwarder so the source's location updates reach it, and deactivate is forwarded
 * unchanged.
 */
package unnamed;

import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.internal.ILocationSourceDelegate;
import com.google.android.gms.maps.internal.zzp;

public final class LocationSourceDelegate extends ILocationSourceDelegate.zza
{
  final LocationSource source;

  public LocationSourceDelegate(LocationSource source)
  {
    this.source = source;
  }

  @Override
  public final void activate(zzp listener)
  {
    this.source.activate(new LocationChangedForwarder(listener));
  }

  @Override
  public final void deactivate()
  {
    this.source.deactivate();
  }
}
