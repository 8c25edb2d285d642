// Stand-in for Play Services fitness' zzs (a data point listener handed to the sensors service).
package com.google.android.gms.fitness.data;

public final class zzs {
}
