// Stand-in for Google Play Services' Status: a status code with an optional message and resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;

public class Status implements Result {
    public static final Status zzazx = new Status(0);

    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    /**
     * Writes the three fields as plain sequential values, unlike the library class, which writes a
     * SafeParcelable layout with field ids.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeString(statusMessage);
        out.writeParcelable(pendingIntent, flags);
    }
}
