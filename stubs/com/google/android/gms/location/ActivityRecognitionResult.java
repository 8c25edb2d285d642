// Stand-in for Google Play Services' ActivityRecognitionResult.
package com.google.android.gms.location;

public class ActivityRecognitionResult {
}
