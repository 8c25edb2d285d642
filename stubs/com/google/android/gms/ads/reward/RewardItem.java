// Stand-in for Google Play Services' RewardItem.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
