/*
 * Generic base that binds a request to zzaod.API and the given client. setResult casts the
 * incoming object to R before handing it to zzb.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaod;

public abstract class ResultOperation<R extends Result> extends zzaad.zza {
   @Override
   public void setResult(Object result) {
      super.zzb((R)result);
   }

   public ResultOperation(GoogleApiClient client) {
      super(zzaod.API, client);
   }
}
