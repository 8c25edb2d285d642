// Stand-in for Play Services fitness' SessionStopResult (the sessions stopped).
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class SessionStopResult implements Result {
    private final Status status;

    public SessionStopResult(Status status) {
        this.status = status;
    }

    // The result of a call that failed with this status.
    public static Result zzaj(Status status) {
        return new SessionStopResult(status);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void writeToParcel(Parcel out, int flags) {
        status.writeToParcel(out, flags);
    }
}
