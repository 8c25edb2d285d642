/*
 * Adapts a GoogleMap.OnPolylineClickListener to the zzaa.zza callback type, and each zza call
 * wraps the received IPolylineDelegate in a new Polyline and passes it to onPolylineClick.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzaa;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.internal.IPolylineDelegate;

public final class PolylineClickDelegate extends zzaa.zza
{
  final GoogleMap.OnPolylineClickListener listener;

  public PolylineClickDelegate(GoogleMap.OnPolylineClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void zza(IPolylineDelegate polyline)
  {
    this.listener.onPolylineClick(new Polyline(polyline));
  }
}
