/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve and which needs an ad
 * server: an ad request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
