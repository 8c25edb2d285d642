// Stand-in for Google Play Services' TimeIntervals.
package com.google.android.gms.awareness.state;

public class TimeIntervals {
}
