/*
 * Loads a rewarded interstitial ad and shows it when asked, reporting whether it could. loadAd
 * fetches the ad asynchronously. On success it keeps the ad in rewardedInterstitialAd with a
 * content callback that logs each stage and clears the field after dismissal or a failure to show.
 * showRewardInterstitial shows the stored ad and shows a toast once the reward callback fires;
 * when no ad is stored, it only logs. Nothing here starts a new load after an ad is used, so the
 * caller must call loadAd again before the next show can succeed.
 */
package com.lanvilia.teskecermatanpolri.AdmobHelper;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.lanvilia.teskecermatanpolri.AdsServe;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class InterstitialRewardAdHelper extends Application
{

    private String TAG = "LatihanSoalPPPKActivity";
    String interstitial, interstitial_reward, banner, reward, nativee;
    public Activity activity;
    /**
     * Holds at most one loaded ad; it is null until onAdLoaded runs and again after a dismissal or
     * failed show.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;
    public InterstitialRewardAdHelper(Activity activity) { this.activity = activity;
    }
    private void initial_ad(){
        AdsServe adsServe = new AdsServe();
        // Keeps the first 38 characters of the unit id; a shorter string makes substring throw and
        // loadAd stops before requesting anything.
        interstitial_reward = adsServe.getInterstitialReward().substring(0,38);
    }

    public void loadAd() {
        initial_ad();
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(activity, interstitial_reward, adRequest,
            new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedInterstitialAd ad) {
                    rewardedInterstitialAd = ad;
                    rewardedInterstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // After this, showRewardInterstitial returns "0" until a fresh
                                // loadAd succeeds.
                                rewardedInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                rewardedInterstitialAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d(TAG, loadAdError.toString());
                    rewardedInterstitialAd = null;
                }
            }
        );
    }

    /**
     * Returns "1" when a show was started and "0" when no ad was ready. "1" does not mean the
     * reward was earned: that arrives later through onUserEarnedReward, which only shows a toast.
     */
    public String showRewardInterstitial() {
        String pb;
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.show(
                    activity,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            // Runs asynchronously while the ad is on screen, after this method has
                            // already returned "1".
                            Toast.makeText(activity, "Successfully Opened Answer !", Toast.LENGTH_SHORT).show();
                        }
                    });
            pb = "1";
        }
        else {
            Log.d("TAG", "The Reward Interstitial ad wasn't ready yet.");
            pb = "0";
        }
        return pb;
    }
}
