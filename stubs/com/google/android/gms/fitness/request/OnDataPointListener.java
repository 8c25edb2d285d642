// Stand-in for Play Services fitness' OnDataPointListener (a listener of live data points).
package com.google.android.gms.fitness.request;

public interface OnDataPointListener {
}
