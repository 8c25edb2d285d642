/*
 * Wraps a GoogleMap.OnCameraMoveListener as a zzh.zza callback and forwards each onCameraMove call
 * to it unchanged.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzh;

public final class CameraMoveDelegate extends zzh.zza
{
  final GoogleMap.OnCameraMoveListener listener;

  public CameraMoveDelegate(GoogleMap.OnCameraMoveListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onCameraMove()
  {
    this.listener.onCameraMove();
  }
}
