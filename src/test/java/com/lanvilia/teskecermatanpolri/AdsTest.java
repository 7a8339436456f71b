/*
 * Robolectric tests of the ad code on real screens. One test checks the unit-id format, and one
 * checks the banner, interstitial and rewarded helpers on the home screen. Another follows a test
 * run from the preparation screen's native card to the reward flag and the native template on the
 * results screen. The last checks that AppOpenManager shows and replaces its ad when the app
 * returns to the foreground. Main-looper idling through TesKecermatanTest.idle lets asynchronous
 * ad loads complete, and loadedInterstitial reads the helper's private field by reflection.
 */
package com.lanvilia.teskecermatanpolri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanvilia.teskecermatanpolri.Act2_Beranda.BerandaActivity;
import com.lanvilia.teskecermatanpolri.AdmobHelper.InterstitialAdHelper;
import com.lanvilia.teskecermatanpolri.AdmobHelper.InterstitialRewardAdHelper;
import com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan.HalamanPersiapanActivity;
import com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan.LihatNilaiActivity;
import com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan.TesKecermatanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule
    public TestSupport.Scripts scripts = new TestSupport.Scripts();

    static void assertBanner(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.ad_view_container);
        assertEquals(1, container.getChildCount());
        // Under the format checked in unitIdsHaveTheirDocumentedForm, an id is 11 + 16 + 1 + 10 =
        // 38 characters, so the prefix compared is the whole banner id.
        assertEquals(new AdsServe().getBanner().substring(0, 38), ((AdView) container.getChildAt(0)).getAdUnitId());
    }

    static Object loadedInterstitial(InterstitialAdHelper helper) throws Exception {
        // interstitialAd is private, so reflection reads it to tell whether an ad is loaded.
        Field ad = InterstitialAdHelper.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        return ad.get(helper);
    }

    @Test
    public void unitIdsHaveTheirDocumentedForm() {
        AdsServe ads = new AdsServe();
        for (String unit : new String[] {ads.getBanner(), ads.getInterstitial(),
                ads.getInterstitialReward(), ads.getOpen(), ads.getNative()}) {
            assertTrue(unit, unit.matches("ca-app-pub-[0-9]{16}/[0-9]{10}"));
        }
    }

    @Test
    public void helpersOnTheHomeScreen() throws Exception {
        BerandaActivity home = Robolectric.setupActivity(BerandaActivity.class);
        assertBanner(home);

        InterstitialAdHelper interstitial = new InterstitialAdHelper(home);
        interstitial.showAd();
        // The first showAd finds no ad loaded. After the looper idles the helper holds one, and
        // showing it clears the field again.
        assertNull(loadedInterstitial(interstitial));
        TesKecermatanTest.idle(100);
        assertNotNull(loadedInterstitial(interstitial));
        interstitial.showAd();
        assertNull(loadedInterstitial(interstitial));

        InterstitialRewardAdHelper reward = new InterstitialRewardAdHelper(home);
        // "0" means no rewarded ad was shown. After loadAd and idling, the call shows one, returns
        // "1" and toasts. The ad is then used up, so the next call returns "0".
        assertEquals("0", reward.showRewardInterstitial());
        reward.loadAd();
        TesKecermatanTest.idle(100);
        assertEquals("1", reward.showRewardInterstitial());
        assertEquals("Successfully Opened Answer !", ShadowToast.getTextOfLatestToast());
        assertEquals("0", reward.showRewardInterstitial());
    }

    @Test
    public void testScreensShowTheirAdsAndTheRewardFollowsTheResults() {
        ActivityController<HalamanPersiapanActivity> persiapan =
                Robolectric.buildActivity(HalamanPersiapanActivity.class).create();
        View card = persiapan.get().findViewById(R.id.cv_native);
        // The native card stays hidden until its ad has loaded during the idle.
        assertEquals(View.GONE, card.getVisibility());
        TesKecermatanTest.idle(100);
        assertEquals(View.VISIBLE, card.getVisibility());

        // Cleared first so that the later assertion proves that finishing the test sets the reward
        // text.
        GVariable.hadiah = null;
        TesKecermatanActivity tes = TesKecermatanTest.openTest(R.id.kecermatan_angka_50);
        assertBanner(tes);
        TesKecermatanTest.tapInDialog(R.id.btn_paham);
        LihatNilaiActivity nilai = TesKecermatanTest.finish(tes);
        assertEquals("Kamu dapat mengakses nilai", GVariable.hadiah);

        assertEquals(View.VISIBLE, nilai.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBackToTheFront() {
        // Initialises ProcessLifecycleOwner so that the process lifecycle events reach
        // AppOpenManager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        ActivityController<BerandaActivity> home = Robolectric.buildActivity(BerandaActivity.class).setup();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        home.pause().stop();
        // Idles past the delay that ProcessLifecycleOwner waits before it treats the process as
        // stopped, so restarting the activity counts as returning to the front.
        TesKecermatanTest.idle(1000);
        home.start().resume();
        assertSame(home.get(), manager.currentActivity);
        TesKecermatanTest.idle(100);
        assertNotNull(manager.appOpenAd);
        // The earlier ad was shown and its callback cleared it and loaded a new one, so a
        // different instance is cached.
        assertNotSame(loaded, manager.appOpenAd);
    }
}
