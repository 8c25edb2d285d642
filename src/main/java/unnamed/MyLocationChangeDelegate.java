/*
 * Adapts a GoogleMap.OnMyLocationChangeListener to the zzx.zza callback type. zzG passes the
 * received IObjectWrapper through zzd.zzF, casts the result to Location and hands it to
 * onMyLocationChange.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzx;

public final class MyLocationChangeDelegate extends zzx.zza
{
  final GoogleMap.OnMyLocationChangeListener listener;

  public MyLocationChangeDelegate(GoogleMap.OnMyLocationChangeListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void zzG(IObjectWrapper wrapper)
  {
    this.listener.onMyLocationChange((Location)com.google.android.gms.dynamic.zzd.zzF(wrapper));
  }
}
