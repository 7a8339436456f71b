/*
 * Shows an app-open ad whenever the whole process returns to the foreground. Built once by
 * MyApplication, it registers for both per-activity callbacks and the process lifecycle. The
 * activity callbacks keep currentActivity pointing at the latest started or resumed activity. A
 * process ON_START either shows the cached appOpenAd on that activity or starts a load. The load
 * callback fills appOpenAd, and the show callbacks clear it and load the next one, so at most one
 * ad is cached at a time.
 */
package com.lanvilia.teskecermatanpolri;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad on the activity in front each time the app comes to the front. ON_START
 * reaches onStart through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final Application myApplication;
    /**
     * Null means no ad is ready. It is set only in onAdLoaded and cleared after a show ends or
     * fails.
     */
    AppOpenAd appOpenAd;
    /**
     * Null before any activity starts and after the current one is destroyed.
     */
    Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * With no ad ready this only starts a load; the loaded ad shows the next time the app comes
     * to the front. A shown ad is dropped and the next one loaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd == null) {
            fetchAd();
        } else if (currentActivity != null) {
            // The callback is set before show, so both a dismissal and a failed show clear the
            // used ad and start a reload.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    fetchAd();
                }
            });
            appOpenAd.show(currentActivity);
        }
    }

    void fetchAd() {
        // The unit id comes from AdsServe.getOpen. Only onAdLoaded is handled, so after a failed
        // load appOpenAd stays null until the next ON_START calls fetchAd again.
        AppOpenAd.load(myApplication, new AdsServe().getOpen(), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing only on a match means that destroying an older activity lower in the stack
        // keeps the front one as target.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
