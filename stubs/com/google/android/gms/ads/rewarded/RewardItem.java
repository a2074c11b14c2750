/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve and which needs an ad
 * server: the reward of a rewarded ad.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
