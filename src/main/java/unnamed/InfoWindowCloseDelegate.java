/*
 * Adapts a GoogleMap.OnInfoWindowCloseListener to the zzn.zza callback type, and each zzg call
 * wraps the received zzf in a new Marker and passes it to onInfoWindowClose.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.internal.zzf;

public final class InfoWindowCloseDelegate extends zzn.zza
{
  final GoogleMap.OnInfoWindowCloseListener listener;

  public InfoWindowCloseDelegate(GoogleMap.OnInfoWindowCloseListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void zzg(zzf marker)
  {
    this.listener.onInfoWindowClose(new Marker(marker));
  }
}
