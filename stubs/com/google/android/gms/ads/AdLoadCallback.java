/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve and which needs an ad
 * server: the callback of a full-screen ad load.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
