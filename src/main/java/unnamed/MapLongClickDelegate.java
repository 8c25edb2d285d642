/*
 * Wraps a GoogleMap.OnMapLongClickListener as a zzs.zza callback, passing each long-pressed LatLng
 * straight to onMapLongClick without copying or checking it.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzs;
import com.google.android.gms.maps.model.LatLng;

public final class MapLongClickDelegate extends zzs.zza
{
  final GoogleMap.OnMapLongClickListener listener;

  public MapLongClickDelegate(GoogleMap.OnMapLongClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onMapLongClick(LatLng latLng)
  {
    this.listener.onMapLongClick(latLng);
  }
}
