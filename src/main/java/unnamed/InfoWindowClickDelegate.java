/*
 * Adapts a GoogleMap.OnInfoWindowClickListener to the zzm.zza callback type, and each zze call
 * wraps the received zzf in a new Marker and passes it to onInfoWindowClick.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzm;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.internal.zzf;

public final class InfoWindowClickDelegate extends zzm.zza
{
  final GoogleMap.OnInfoWindowClickListener listener;

  public InfoWindowClickDelegate(GoogleMap.OnInfoWindowClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void zze(zzf marker)
  {
    this.listener.onInfoWindowClick(new Marker(marker));
  }
}
