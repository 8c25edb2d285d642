// Stand-in for Play Services drive's zzk (the options of a file creation).
package com.google.android.gms.drive;

public class zzk {
}
