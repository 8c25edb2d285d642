// Stand-in for Google Play Services' Weather.
package com.google.android.gms.awareness.state;

public class Weather {
}
