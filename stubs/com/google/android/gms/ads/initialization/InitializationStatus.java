/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve and which needs an ad
 * server: the state of initialisation.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
