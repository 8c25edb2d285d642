/*
 * Wraps a GoogleMap.OnCameraIdleListener as a zzf.zza callback and forwards every onCameraIdle
 * call to it unchanged.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzf;

public final class CameraIdleDelegate extends zzf.zza
{
  final GoogleMap.OnCameraIdleListener listener;

  public CameraIdleDelegate(GoogleMap.OnCameraIdleListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onCameraIdle()
  {
    this.listener.onCameraIdle();
  }
}
