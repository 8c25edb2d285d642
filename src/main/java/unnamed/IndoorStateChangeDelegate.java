/*
 * Adapts a GoogleMap.OnIndoorStateChangeListener to the zzl.zza callback type.
 * onIndoorBuildingFocused is forwarded with no argument, while zza wraps the received zzd in a new
 * IndoorBuilding and reports it through onIndoorLevelActivated.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzl;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.internal.zzd;

public final class IndoorStateChangeDelegate extends zzl.zza
{
  final GoogleMap.OnIndoorStateChangeListener listener;

  public IndoorStateChangeDelegate(GoogleMap.OnIndoorStateChangeListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onIndoorBuildingFocused()
  {
    this.listener.onIndoorBuildingFocused();
  }

  @Override
  public final void zza(zzd building)
  {
    this.listener.onIndoorLevelActivated(new IndoorBuilding(building));
  }
}
