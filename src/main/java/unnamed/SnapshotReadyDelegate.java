/*
 * Adapts a GoogleMap.SnapshotReadyCallback to the zzag.zza callback type. Both entry points end in
 * onSnapshotReady: one receives the Bitmap directly, while zzH gets it from an IObjectWrapper
 * through zzd.zzF and a cast to Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzag;

public final class SnapshotReadyDelegate extends zzag.zza
{
  final GoogleMap.SnapshotReadyCallback callback;

  public SnapshotReadyDelegate(GoogleMap.SnapshotReadyCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onSnapshotReady(Bitmap bitmap)
  {
    this.callback.onSnapshotReady(bitmap);
  }

  @Override
  public final void zzH(IObjectWrapper wrapper)
  {
    this.callback.onSnapshotReady((Bitmap)com.google.android.gms.dynamic.zzd.zzF(wrapper));
  }
}
