// Stand-in for Google Play Services' Releasable: a result holding data to release.
package com.google.android.gms.common.api;

public interface Releasable {
    void release();
}
