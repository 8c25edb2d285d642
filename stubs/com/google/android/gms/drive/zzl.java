// Stand-in for Play Services drive's zzl (the options of a commit).
package com.google.android.gms.drive;

public class zzl {
}
