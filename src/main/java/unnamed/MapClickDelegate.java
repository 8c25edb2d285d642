/*
 * Wraps a GoogleMap.OnMapClickListener as a zzq.zza callback, passing each clicked LatLng straight
 * to onMapClick without copying or checking it.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzq;
import com.google.android.gms.maps.model.LatLng;

public final class MapClickDelegate extends zzq.zza
{
  final GoogleMap.OnMapClickListener listener;

  public MapClickDelegate(GoogleMap.OnMapClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onMapClick(LatLng latLng)
  {
    this.listener.onMapClick(latLng);
  }
}
