/*
 * Wraps a GoogleMap.OnCameraMoveStartedListener as a zzi.zza callback, and each
 * onCameraMoveStarted call passes its int reason code through to the listener untouched.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzi;

public final class CameraMoveStartedDelegate extends zzi.zza
{
  final GoogleMap.OnCameraMoveStartedListener listener;

  public CameraMoveStartedDelegate(GoogleMap.OnCameraMoveStartedListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onCameraMoveStarted(int reason)
  {
    this.listener.onCameraMoveStarted(reason);
  }
}
