// Stand-in for Play Services fitness' DataSource (a source of fitness data).
package com.google.android.gms.fitness.data;

public final class DataSource {
}
