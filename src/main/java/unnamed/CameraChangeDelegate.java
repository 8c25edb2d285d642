/*
 * Adapts a GoogleMap.OnCameraChangeListener to the zze.zza callback type, so each onCameraChange
 * call it receives goes straight to that listener with the same CameraPosition.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.model.CameraPosition;

public final class CameraChangeDelegate extends zze.zza
{
  final GoogleMap.OnCameraChangeListener listener;

  public CameraChangeDelegate(GoogleMap.OnCameraChangeListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onCameraChange(CameraPosition position)
  {
    this.listener.onCameraChange(position);
  }
}
