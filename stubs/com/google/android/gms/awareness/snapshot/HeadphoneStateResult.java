// Stand-in for Google Play Services' HeadphoneStateResult.
package com.google.android.gms.awareness.snapshot;

import com.google.android.gms.awareness.state.HeadphoneState;
import com.google.android.gms.common.api.Result;

public interface HeadphoneStateResult extends Result {
    HeadphoneState getHeadphoneState();
}
