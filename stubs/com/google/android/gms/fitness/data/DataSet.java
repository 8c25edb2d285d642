// Stand-in for Play Services fitness' DataSet (a set of data points).
package com.google.android.gms.fitness.data;

public final class DataSet {
}
