/*
 * Base for Plus calls yielding People.LoadPeopleResult, where each subclass supplies only zza.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;

public abstract class PlusPeopleResultCall extends Plus.zza<People.LoadPeopleResult> {

    /**
     * Example: zzc(status) returns a PeopleResult whose getStatus is that same status, while
     * getPersonBuffer and getNextPageToken give null.
     */
    @Override
    public People.LoadPeopleResult zzc(Status status) {
        return new PeopleResult(status);
    }

	private PlusPeopleResultCall(GoogleApiClient googleApiClient) {
    	super(googleApiClient);
    }

    // Package-visible entry to the private constructor; the byte is a marker only.
    PlusPeopleResultCall(GoogleApiClient googleApiClient, byte marker) {
        this(googleApiClient);
    }

}
