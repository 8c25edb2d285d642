/*
 * Adapts a GoogleMap.OnCircleClickListener to the zzj.zza callback type, turning the zzb object
 * each call receives into a new public Circle before passing it on.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzj;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.internal.zzb;

public final class CircleClickDelegate extends zzj.zza
{
  final GoogleMap.OnCircleClickListener listener;

  public CircleClickDelegate(GoogleMap.OnCircleClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void zza(zzb circle)
  {
    this.listener.onCircleClick(new Circle(circle));
  }
}
