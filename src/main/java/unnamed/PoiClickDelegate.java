/*
 * Wraps a GoogleMap.OnPoiClickListener as a zzy.zza callback, and each zza call passes its
 * PointOfInterest to onPoiClick as it is, with no wrapping.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzy;
import com.google.android.gms.maps.model.PointOfInterest;

public final class PoiClickDelegate extends zzy.zza
{
  final GoogleMap.OnPoiClickListener listener;

  public PoiClickDelegate(GoogleMap.OnPoiClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void zza(PointOfInterest poi)
  {
    this.listener.onPoiClick(poi);
  }
}
