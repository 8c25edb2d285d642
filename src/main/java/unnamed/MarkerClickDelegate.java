/*
 * Adapts a GoogleMap.OnMarkerClickListener to the zzu.zza callback type. zza wraps the zzf in a
 * new Marker and returns the listener's boolean result to the caller unchanged.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzu;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.internal.zzf;

public final class MarkerClickDelegate extends zzu.zza
{
  final GoogleMap.OnMarkerClickListener listener;

  public MarkerClickDelegate(GoogleMap.OnMarkerClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final boolean zza(zzf marker)
  {
    return this.listener.onMarkerClick(new Marker(marker));
  }
}
