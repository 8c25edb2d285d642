// Stand-in for Google Play Services' client settings (common.internal.zzg).
package com.google.android.gms.common.internal;

public class zzg {
}
