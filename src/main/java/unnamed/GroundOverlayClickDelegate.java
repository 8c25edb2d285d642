/*
 * Adapts a GoogleMap.OnGroundOverlayClickListener to the zzk.zza callback type: each zza call
 * wraps the received zzc object in a new GroundOverlay and hands that to the listener.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzk;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.internal.zzc;

public final class GroundOverlayClickDelegate extends zzk.zza
{
  final GoogleMap.OnGroundOverlayClickListener listener;

  public GroundOverlayClickDelegate(GoogleMap.OnGroundOverlayClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void zza(zzc overlay)
  {
    this.listener.onGroundOverlayClick(new GroundOverlay(overlay));
  }
}
