/*
 * Binder holding a CastRemoteDisplayLocalService in a package-visible final field.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public final class CastServiceBinder extends Binder {
  final CastRemoteDisplayLocalService service;

  private CastServiceBinder(CastRemoteDisplayLocalService service) {
    this.service = service;
  }

  /**
   * The byte argument is never read; only the service is passed on.
   */
  public CastServiceBinder(CastRemoteDisplayLocalService service, byte marker) {
    this(service);
  }
}
