/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve and which needs an ad
 * server: the error that a failed ad reports.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
