/*
 * Bridges a LocationSource.OnLocationChangedListener to a zzp target. Each location update is
 * passed to zze, and a RemoteException is rethrown unchecked as RuntimeRemoteException because the
 * listener method cannot declare checked exceptions.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class LocationChangedForwarder
  implements LocationSource.OnLocationChangedListener
{
  final zzp delegate;

  LocationChangedForwarder(zzp delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public final void onLocationChanged(Location location)
  {
    try
    {
      this.delegate.zze(location);
      return;
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
  }
}
