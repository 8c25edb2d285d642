/*
 * Adapts a GoogleMap.OnMarkerDragListener to the zzv.zza callback type. Each of the three
 * callbacks wraps the received zzf in a new Marker: zzb reports drag start, zzd each drag step and
 * zzc drag end.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.internal.zzf;

public final class MarkerDragDelegate extends zzv.zza
{
  final GoogleMap.OnMarkerDragListener listener;

  public MarkerDragDelegate(GoogleMap.OnMarkerDragListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void zzd(zzf marker)
  {
    this.listener.onMarkerDrag(new Marker(marker));
  }

  @Override
  public final void zzc(zzf marker)
  {
    this.listener.onMarkerDragEnd(new Marker(marker));
  }

  @Override
  public final void zzb(zzf marker)
  {
    this.listener.onMarkerDragStart(new Marker(marker));
  }
}
