// Stand-in for Play Services cast's CastRemoteDisplayLocalService, the service that shows a remote display.
package com.google.android.gms.cast;

import android.app.Service;

public abstract class CastRemoteDisplayLocalService extends Service {
}
