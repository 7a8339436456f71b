// Stand-in for Google's Mobile Ads SDK, which no registry serves: only what this app calls; no network.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
