// Stand-in for Play Services drive's connected drive client (zzahx) and its API; the drive service behind it is not there, so no request is answered.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.IInterface;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$zzb;

public class zzahx implements Api$zzb {
    public static final Api API = new Api();

    private Context context;
    private final DriveService service = new DriveService();

    public Context getContext() {
        return context;
    }

    public DriveService zzAX() {
        return service;
    }

    // The drive service: takes a request with the callback its answer goes to.
    public static class DriveService {
        public Response zza(Object request, zzagu callback) {
            return new Response();
        }

        public void zza(Object request, zzaii listener, Object unused, zzagu callback) {
        }

        public void zzd(zzagu callback) {
        }
    }

    // What the service hands back for a request: the token that cancels it.
    public static class Response {
        public IInterface zzBc() {
            return null;
        }
    }
}
