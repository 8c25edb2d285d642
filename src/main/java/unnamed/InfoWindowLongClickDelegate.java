/*
 * Adapts a GoogleMap.OnInfoWindowLongClickListener to the zzo.zza callback type, and each zzf call
 * wraps the received marker in a new Marker and passes it to onInfoWindowLongClick.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzo;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.internal.zzf;

public final class InfoWindowLongClickDelegate extends zzo.zza
{
  final GoogleMap.OnInfoWindowLongClickListener listener;

  public InfoWindowLongClickDelegate(GoogleMap.OnInfoWindowLongClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void zzf(zzf marker)
  {
    this.listener.onInfoWindowLongClick(new Marker(marker));
  }
}
