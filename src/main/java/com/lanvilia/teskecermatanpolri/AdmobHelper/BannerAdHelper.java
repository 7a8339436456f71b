/*
 * Builds an anchored adaptive banner as wide as the screen and puts it into the activity's
 * ad_view_container. loadAd runs the whole sequence: it fetches the unit id, creates the AdView,
 * adds it to the container, and then sizes it and requests an ad. The activity's current layout
 * must already contain that container.
 */
package com.lanvilia.teskecermatanpolri.AdmobHelper;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.lanvilia.teskecermatanpolri.AdsServe;
import com.lanvilia.teskecermatanpolri.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdHelper extends Application {
    String banner;
    private FrameLayout adContainerView;
    private AdView adView;
    private Activity activity;
    public BannerAdHelper(Activity activity) {
        this.activity = activity;
    }
    public void initial_ad(){
        AdsServe adsServe = new AdsServe();
        // Only the first 38 characters are kept; a shorter string makes substring throw.
        banner = adsServe.getBanner().substring(0,38);
    }
    public void loadAd() {
        initial_ad();
        adContainerView = activity.findViewById(R.id.ad_view_container);

        adView = new AdView(activity);
        adView.setAdUnitId(banner);

        adContainerView.addView(adView);
        loadBanner();
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units: 1080 px at density 2.75 gives 392.7, which
        // truncates to 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
