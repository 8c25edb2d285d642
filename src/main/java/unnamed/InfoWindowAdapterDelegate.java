/*
 * Adapts a GoogleMap.InfoWindowAdapter to the zzd.zza callback type. zzi and zzh each wrap the
 * given zzf in a new Marker and ask the adapter for getInfoContents or getInfoWindow respectively.
 * Each returns that View passed through zzd.zzA.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.internal.zzf;

public final class InfoWindowAdapterDelegate extends zzd.zza
{
  final GoogleMap.InfoWindowAdapter adapter;

  public InfoWindowAdapterDelegate(GoogleMap.InfoWindowAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final IObjectWrapper zzi(zzf marker)
  {
    return com.google.android.gms.dynamic.zzd.zzA(this.adapter.getInfoContents(new Marker(marker)));
  }

  @Override
  public final IObjectWrapper zzh(zzf marker)
  {
    return com.google.android.gms.dynamic.zzd.zzA(this.adapter.getInfoWindow(new Marker(marker)));
  }
}
