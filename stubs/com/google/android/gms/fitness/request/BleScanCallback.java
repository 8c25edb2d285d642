// Stand-in for Play Services fitness' BleScanCallback (the callback of a Bluetooth scan).
package com.google.android.gms.fitness.request;

public abstract class BleScanCallback {
}
