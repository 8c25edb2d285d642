/*
 * Requests launch data for one package from the Instant Apps service and turns the reply into a
 * LaunchDataResult. runRemote hands the service a LaunchDataCallback bound to this call. When that
 * callback's LaunchData overload fires, it wraps the status and data in a LaunchDataResultImpl and
 * passes it to this call's inherited zzb.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.instantapps.InstantAppsApi;
import com.google.android.gms.instantapps.LaunchSettings;
import com.google.android.gms.internal.zzaqz;

public final class GetLaunchDataCall extends InstantAppsApiCall<InstantAppsApi.LaunchDataResult> {
	final String packageName;
	final LaunchSettings settings;

	public GetLaunchDataCall(GoogleApiClient client, String packageName, LaunchSettings launchSettings) {
		super(client);
		this.packageName = packageName;
		this.settings = launchSettings;
	}

	@Override
	protected final void runRemote(zzaqz service) throws RemoteException {
		service.zza(new LaunchDataCallback(this), this.packageName, this.settings);
	}

	/**
	 * Builds a result from a status alone, so getLaunchData on it returns null.
	 */
	@Override
	protected final InstantAppsApi.LaunchDataResult zzc(Status status) {
		return new LaunchDataResultImpl(status, null);
	}
}
