// Stand-in for Play Services fitness' DataType (a kind of fitness data).
package com.google.android.gms.fitness.data;

public final class DataType {
}
