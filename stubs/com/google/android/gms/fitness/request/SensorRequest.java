// Stand-in for Play Services fitness' SensorRequest (a request for live sensor data).
package com.google.android.gms.fitness.request;

public final class SensorRequest {
}
