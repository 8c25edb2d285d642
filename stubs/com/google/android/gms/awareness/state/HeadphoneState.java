// Stand-in for Google Play Services' HeadphoneState.
package com.google.android.gms.awareness.state;

public class HeadphoneState {
}
