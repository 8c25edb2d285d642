/*
 * Wraps a GoogleMap.OnMyLocationButtonClickListener as a zzw.zza callback and returns the
 * listener's boolean from onMyLocationButtonClick to the caller unchanged.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzw;

public final class MyLocationButtonClickDelegate extends zzw.zza
{
  final GoogleMap.OnMyLocationButtonClickListener listener;

  public MyLocationButtonClickDelegate(GoogleMap.OnMyLocationButtonClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final boolean onMyLocationButtonClick()
  {
    return this.listener.onMyLocationButtonClick();
  }
}
