// Stand-in for Play Services drive's event listener marker (zzh).
package com.google.android.gms.drive.events;

public interface zzh {
}
