// Stand-in for Google Play Services' plus.internal.zze, the connected client of the Plus API.
package com.google.android.gms.plus.internal;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad$zzb;
import com.google.android.gms.plus.People;

import java.util.Collection;

/**
 * Every method here sets no result on the holder it gets, unlike the Plus client, which fills it
 * from the service.
 */
public class zze implements Api$zzb {
    public void zza(zzaad$zzb<People.LoadPeopleResult> resultHolder, Collection ids) {
    }

    public zze zza(zzaad$zzb<People.LoadPeopleResult> resultHolder, int index, String name) {
        return this;
    }

    public void zzd(zzaad$zzb<People.LoadPeopleResult> resultHolder, String[] ids) {
    }

    public void zzu(zzaad$zzb<People.LoadPeopleResult> resultHolder) {
    }

    public zze zzu(zzaad$zzb<People.LoadPeopleResult> resultHolder, String accountName) {
        return this;
    }

    public void zzv(zzaad$zzb<Status> resultHolder) {
    }
}
