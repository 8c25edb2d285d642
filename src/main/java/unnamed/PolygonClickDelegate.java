/*
 * Adapts a GoogleMap.OnPolygonClickListener to the zzz.zza callback type, and each zza call wraps
 * the received zzg in a new Polygon before calling onPolygonClick.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzz;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.internal.zzg;

public final class PolygonClickDelegate extends zzz.zza
{
  final GoogleMap.OnPolygonClickListener listener;

  public PolygonClickDelegate(GoogleMap.OnPolygonClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void zza(zzg polygon)
  {
    this.listener.onPolygonClick(new Polygon(polygon));
  }
}
