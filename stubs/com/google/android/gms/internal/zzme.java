// Stand-in for Google Play Services' zzme, a marker annotation of ads classes.
package com.google.android.gms.internal;

public @interface zzme {
}
