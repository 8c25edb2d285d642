/*
 * Wraps a GoogleMap.CancelableCallback as a zzb.zza callback and forwards onCancel and onFinish,
 * each to the matching method of the wrapped callback.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzb;

public final class CancelableCallbackDelegate extends zzb.zza
{
  private final GoogleMap.CancelableCallback callback;

  public CancelableCallbackDelegate(GoogleMap.CancelableCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onCancel()
  {
    this.callback.onCancel();
  }

  @Override
  public final void onFinish()
  {
    this.callback.onFinish();
  }
}
