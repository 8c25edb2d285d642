// Stand-in for Google Play Services' PendingResult, a result still to come.
package com.google.android.gms.common.api;

public abstract class PendingResult {
}
