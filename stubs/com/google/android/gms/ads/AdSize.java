// Stand-in for Google's Mobile Ads SDK, which no registry serves: only what this app calls; no network.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
