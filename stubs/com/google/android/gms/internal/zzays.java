// Stand-in for Google Play Services' zzays, the panorama service callbacks.
package com.google.android.gms.internal;

import android.content.Intent;
import android.os.Bundle;

public class zzays {
    public abstract static class zza {
        public abstract void zza(int statusCode, Bundle bundle, int value, Intent intent);
    }
}
