// Stand-in for Play Services nearby's advertising result (zzaxb): a status code and the local endpoint name.
package com.google.android.gms.internal;

public final class zzaxb {
    private int statusCode;
    private String localEndpointName;

    public int getStatusCode() {
        return statusCode;
    }

    public String getLocalEndpointName() {
        return localEndpointName;
    }
}
