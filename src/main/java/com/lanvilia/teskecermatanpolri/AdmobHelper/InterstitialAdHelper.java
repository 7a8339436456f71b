/*
 * Loads one full-screen interstitial ad and shows it on demand. loadAd requests an ad
 * asynchronously. Its load callback stores the ad in interstitialAd and attaches a content
 * callback that clears the field once the ad is dismissed or fails to show. showAd shows a stored
 * ad or starts a new load when none is ready, so the first call shows nothing unless loadAd ran
 * earlier and finished.
 */
package com.lanvilia.teskecermatanpolri.AdmobHelper;

import android.app.Activity;
import android.app.Application;

import com.lanvilia.teskecermatanpolri.AdsServe;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdHelper extends Application {
    String interstitial;
    private Activity activity;
    public InterstitialAdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Null whenever no shown-ready ad is held: before the first load completes, after a failed
     * load, and after the ad is dismissed or fails to show.
     */
    private InterstitialAd interstitialAd;
    public void initial_ad(){
        AdsServe adsServe = new AdsServe();
        // The unit id is cut to its first 38 characters; a shorter string throws before any
        // request is made.
        interstitial = adsServe.getInterstitial().substring(0,38);
    }
    public void loadAd() {
        initial_ad();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, interstitial, adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                }
            }
        );
    }

    public void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            // Nothing is shown on this call; the ad that loads here only appears on a later
            // showAd.
            loadAd();
        }
    }
}
