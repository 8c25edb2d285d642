// Stand-in for Google Play Services' zzdx, the click listener side of an ad listener.
package com.google.android.gms.internal;

public interface zzdx {
}
