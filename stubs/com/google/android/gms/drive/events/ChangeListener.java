// Stand-in for Play Services drive's ChangeListener.
package com.google.android.gms.drive.events;

public interface ChangeListener extends zzh {
    void onChange(ChangeEvent event);
}
