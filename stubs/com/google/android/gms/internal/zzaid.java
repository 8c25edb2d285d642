// Stand-in for Play Services drive's request for the file upload preferences (zzaid).
package com.google.android.gms.internal;

public class zzaid {
}
