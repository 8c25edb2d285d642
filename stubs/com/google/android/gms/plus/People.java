// Stand-in for Google Play Services' People API.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.plus.model.people.PersonBuffer;

/**
 * Has no load methods, unlike the Plus API's People interface.
 */
public interface People {
    interface LoadPeopleResult extends Releasable, Result {
        String getNextPageToken();

        PersonBuffer getPersonBuffer();
    }
}
