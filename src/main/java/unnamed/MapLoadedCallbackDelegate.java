/*
 * Wraps a GoogleMap.OnMapLoadedCallback as a zzr.zza callback and forwards every onMapLoaded call
 * to it unchanged.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzr;

public final class MapLoadedCallbackDelegate extends zzr.zza
{
  final GoogleMap.OnMapLoadedCallback callback;

  public MapLoadedCallbackDelegate(GoogleMap.OnMapLoadedCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onMapLoaded()
  {
    this.callback.onMapLoaded();
  }
}
