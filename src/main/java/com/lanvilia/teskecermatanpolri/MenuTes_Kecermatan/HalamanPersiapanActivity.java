/*
 * Shows a waiting screen before TesKecermatanActivity. While a 6-second countdown runs, the start
 * button stays disabled with the label "Loading..". It also loads a native ad into a card that
 * stays hidden until the ad arrives. When the countdown finishes, the button is re-tinted, enabled
 * and relabelled "Mulai Soal". Pressing it opens the test and closes this screen. onCreate needs a
 * fixed order: BTNSelanjutnya must be found before pengenalanlayout uses it, and nativee must be
 * set before adLoader builds the request.
 */
package com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.lanvilia.teskecermatanpolri.AdsServe;
import com.lanvilia.teskecermatanpolri.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.concurrent.TimeUnit;

public class HalamanPersiapanActivity extends AppCompatActivity {
    CardView BTNSelanjutnya, CVNative;
    TextView TextBtnMulai;
    TextView Timer;
    /**
     * Created in onCreate only after pengenalanlayout has run. TimerStop uses it, from the button
     * and from onDestroy.
     */
    private TimerClass timerClass;
    AdLoader adLoader;
    NativeAd loadedNativeAd;
    String nativee,banner,reward,interstitial;
    /**
     * Needs BTNSelanjutnya to be assigned already, because it disables and tints that button
     * before the countdown starts.
     */
    void pengenalanlayout()
    {
        TextBtnMulai = findViewById(R.id.text_btn_mulai);
        Timer = findViewById(R.id.tv_timer);
        TextBtnMulai.setText("Loading..");
        BTNSelanjutnya.setEnabled(false);
        BTNSelanjutnya.setBackgroundTintList(getResources().getColorStateList(R.color.warna_belum_isi));
        CVNative = findViewById(R.id.cv_native);
        CVNative.setVisibility(View.GONE);
        // The button is clickable only after onFinish has enabled it. A click starts the test with
        // a fade, finishes this activity and cancels the countdown.
        BTNSelanjutnya.setOnClickListener(v-> {
            startActivity(new Intent(getApplicationContext(), TesKecermatanActivity.class));
            HalamanPersiapanActivity.this.overridePendingTransition(R.anim.fade_in_, R.anim.fade_out_);
            finish();
            TimerStop();
        });

    }
    void TimerStart(){
        timerClass.start();
    }
    void TimerStop(){
        timerClass.cancel();
    }
    void kembali_warna()
    {

        BTNSelanjutnya.setBackgroundTintList(getResources().getColorStateList(R.color.warna_sudah_isi));

    }
    /**
     * A countdown that writes the remaining time to Timer on each tick. When it ends, it unlocks
     * the start button.
     */
    public class TimerClass extends CountDownTimer {

         TimerClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each field is the remainder left after the larger units are taken off. For example,
            // 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, so the
            // text is "01:02:05".
            String countTime = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)-
                            (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)-
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            Timer.setText(countTime);
        }

        @Override
        public void onFinish() {
            // The tint changes from warna_belum_isi to warna_sudah_isi to show the button is now
            // active.
            kembali_warna();
            BTNSelanjutnya.setEnabled(true);
            BTNSelanjutnya.setVisibility(View.VISIBLE);
            TextBtnMulai.setText("Mulai Soal");
        }
    }
    private void initial_ad()
    {
        AdsServe x = new AdsServe();
        // The first 38 characters of the value from AdsServe become the ad unit id that
        // AdLoader.Builder receives.
        nativee = x.getNative().substring(0, 38);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halaman_persiapan);
        BTNSelanjutnya = findViewById(R.id.btn_selanjutnya);
        merubahStatusBarColor("#FAFCFF");
        initial_ad();
        adLoader();
        pengenalanlayout();
        // The countdown lasts 6000 ms in total and ticks every 1000 ms, so the button unlocks
        // after about six seconds.
        timerClass =  new TimerClass(6000,1000);
        TimerStart();
    }
    private void adLoader()
    {
        //-----------------AdMob Native
        MobileAds.initialize(this);
        adLoader = new AdLoader.Builder(getApplicationContext(), nativee)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // The card becomes visible as soon as any ad arrives, even if the template
                        // is not filled below.
                        CVNative.setVisibility(View.VISIBLE);

                        // The ad is placed into the template only when the loader reports that it
                        // is no longer loading.
                        if (adLoader.isLoading())
                        {

                        }
                        else{
                            // Show the ad.
                            ColorDrawable colorDrawable
                                    = new ColorDrawable(getColor(R.color.bg_app2));
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                            TemplateView template =
                                    HalamanPersiapanActivity.this.findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(nativeAd);
                        }
                        // onDestroy destroys the kept ad. If the activity was destroyed before the
                        // ad arrived, the ad is destroyed here.
                        loadedNativeAd = nativeAd;
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .build();
        // Starts the request. Success arrives in onNativeAdLoaded, and a failure arrives in
        // onAdFailedToLoad, which does nothing, so the card stays hidden.
        adLoader.loadAd(new AdRequest.Builder().build());
        //-----------------AdMob Native
    }
    @Override
    protected void onDestroy()
    {
        // Back, the start button or the system: the countdown stops and the ad is released.
        TimerStop();
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        HalamanPersiapanActivity.this.overridePendingTransition(R.anim.fade_in_, R.anim.fade_out_);
    }
    void merubahStatusBarColor(String Hexacode)
    {
        Window window = HalamanPersiapanActivity.this.getWindow();
        // let the window draw the status bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Color.parseColor accepts "#RRGGBB" text such as "#FAFCFF" and throws
        // IllegalArgumentException for text it cannot parse.
        window.setStatusBarColor(Color.parseColor(Hexacode));
    }
}
