/*
 * Wraps a GoogleMap.OnCameraMoveCanceledListener as a zzg.zza callback and forwards each
 * onCameraMoveCanceled call to that listener with nothing added.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzg;

public final class CameraMoveCanceledDelegate extends zzg.zza
{
  final GoogleMap.OnCameraMoveCanceledListener listener;

  public CameraMoveCanceledDelegate(GoogleMap.OnCameraMoveCanceledListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onCameraMoveCanceled()
  {
    this.listener.onCameraMoveCanceled();
  }
}
