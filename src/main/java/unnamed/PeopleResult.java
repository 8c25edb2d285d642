/*
 * Carries nothing but a Status in the People.LoadPeopleResult shape; the page token and person
 * buffer are always null and release does nothing, so readers of the buffer must handle null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.model.people.PersonBuffer;

final class PeopleResult implements People.LoadPeopleResult {

    final Status status;

    PeopleResult(final Status status) {
        this.status = status;
    }

    @Override
    public final String getNextPageToken() {
        return null;
    }

    @Override
    public final PersonBuffer getPersonBuffer() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
    }

}
