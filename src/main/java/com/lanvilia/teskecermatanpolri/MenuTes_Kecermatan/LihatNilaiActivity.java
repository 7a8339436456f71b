/*
 * Shows the results of the accuracy test from data other screens left in GVariable. It counts the
 * "Benar" and "Salah" entries in kecermatan_benar_salah and measures them against
 * jumlah_soal_kecermatan to give correct, wrong and unanswered counts and a percentage. Left and
 * right buttons move through the questions, wrapping at both ends. For each question it shows the
 * five options, the statement, the given answer and an explanation. A native ad loads into a
 * template that stays hidden until an ad arrives. pengenalanLayout must run before set_pembahasan
 * and the count code, because those write to the views it finds.
 */
package com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvilia.teskecermatanpolri.AdsServe;
import com.lanvilia.teskecermatanpolri.GVariable;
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

import java.text.DecimalFormat;

public class LihatNilaiActivity extends AppCompatActivity {
    TextView TVNomor,
            TVJumlahBenar,
            TVJumlahSalah,
            TVJumlahTidakDijawab,
            TVPersentase,
            TVPernyataan,TVJawab, TVKeterangan,
            TVa,TVb,TVc,TVd,TVe;
    /**
     * Zero-based index of the question on screen; it is shown as index + 1.
     */
    int index = 0;
    ImageView BTNLeft, BTNRight;
    AdLoader adLoader;
    String nativee,banner,reward,interstitial,bg_circle_score_red2;
    TemplateView template;
    NativeAd loadedNativeAd;
    void pengenalanLayout()
    {
        template = findViewById(R.id.my_template);
        // The template stays hidden until onNativeAdLoaded makes it visible.
        template.setVisibility(View.GONE);
        TVNomor = findViewById(R.id.tv_nomor);
        TVJumlahBenar = findViewById(R.id.tv_jumlah_benar);
        TVJumlahSalah = findViewById(R.id.tv_jumlah_salah);
        TVJumlahTidakDijawab = findViewById(R.id.tv_jumlah_tidak_dijawab);
        TVPersentase = findViewById(R.id.tv_persentase);
        TVPernyataan = findViewById(R.id.tv_pernyataan);
        TVJawab = findViewById(R.id.tv_jawab);
        TVKeterangan = findViewById(R.id.tv_keterangan);
        BTNLeft = findViewById(R.id.btn_left);
        BTNRight = findViewById(R.id.btn_right);
        TVa = findViewById(R.id.tv_a);
        TVb = findViewById(R.id.tv_b);
        TVc = findViewById(R.id.tv_c);
        TVd = findViewById(R.id.tv_d);
        TVe = findViewById(R.id.tv_e);
    }
    /**
     * Fills every review view for one zero-based position from the parallel GVariable arrays, so
     * those arrays must share the same indexing.
     */
    void set_pembahasan(int position)
    {
        // Any exception, such as a position past an array's end, is swallowed. The views then keep
        // the previous question's text.
        try {
            TVNomor.setText("Soal Nomor : "+String.valueOf(position+1));
            TVa.setText(GVariable.kecermatan_temp_a[position]);
            TVb.setText(GVariable.kecermatan_temp_b[position]);
            TVc.setText(GVariable.kecermatan_temp_c[position]);
            TVd.setText(GVariable.kecermatan_temp_d[position]);
            TVe.setText(GVariable.kecermatan_temp_e[position]);
            TVPernyataan.setText(GVariable.kecermatan_pernyataan[position]);
            TVJawab.setText(GVariable.kecermatan_jawab[position]);
            // An unanswered question has a null status, and its explanation is left empty.
            if("Benar".equals(GVariable.kecermatan_benar_salah[position]))
            {
                TVKeterangan.setText("Jawaban " + GVariable.kecermatan_benar_salah[position]
                        +", " + GVariable.kecermatan_jawab[position] +
                        " tidak ada pada soal");
            }
            else
            if("Salah".equals(GVariable.kecermatan_benar_salah[position]))
            {
                TVKeterangan.setText("Jawaban " + GVariable.kecermatan_benar_salah[position]
                        +", " + GVariable.kecermatan_jawab[position] +
                        " terdapat pada soal");
            }
            else
            {
                TVKeterangan.setText("");
            }
        }
        catch (Exception e)
        {

        }
    }
    private void initial_ad()
    {
        AdsServe x = new AdsServe();
        // The first 38 characters of the value from AdsServe are passed to AdLoader.Builder as the
        // ad unit id.
        nativee = x.getNative().substring(0, 38);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lihat_nilai_kecermatan);
        merubahStatusBarColor("#1E8AE4");
        initial_ad();
        pengenalanLayout();
        set_pembahasan(index);
        BTNRight.setOnClickListener(view -> {
            // Action for 'NEXT' Button
            index++;
            // Wraps past the last question back to the first. With 50 questions, index 49 becomes
            // 50, which is greater than 49, so it resets to 0.
            if(index > Integer.parseInt(GVariable.jumlah_soal_kecermatan)-1){
                index=0;
            }
            set_pembahasan(index);
        });
        BTNLeft.setOnClickListener(view ->
        {
            // Action for 'PREVIOUS' Button
            index--;
            // Wraps below the first question to the last. With 50 questions, −1 becomes 49.
            if(index < 0){
                index=Integer.parseInt(GVariable.jumlah_soal_kecermatan)-1;
            }
            set_pembahasan(index);
        });
        int jumlah_B=0,jumlah_S=0;
        // Walks the whole array, not only jumlah_soal_kecermatan entries. Null entries and entries
        // with any other text are counted in neither total.
        for (String s : GVariable.kecermatan_benar_salah) {
            if ("Benar".equals(s)) {
                jumlah_B++;
            } else if ("Salah".equals(s)) {
                jumlah_S++;
            }
        }
        // "#.##" keeps at most two decimals and drops trailing zeros, so 82.5 prints as "82.5",
        // 74.0 as "74", and 33.333… as "33.33".
        DecimalFormat df = new DecimalFormat("#.##");
        // The cast to float makes this a fractional division. For example, 33 correct out of 40
        // gives 0.825 × 100 = 82.5. If the question count is 0, the float division gives NaN
        // instead of throwing.
        float pers =  ((float)jumlah_B/Integer.parseInt(GVariable.jumlah_soal_kecermatan))*100;
        System.out.println(jumlah_B+" "+Integer.parseInt(GVariable.jumlah_soal_kecermatan));
        TVJumlahBenar.setText(String.valueOf(jumlah_B));
        TVJumlahSalah.setText(String.valueOf(jumlah_S));
        // Unanswered means every question counted in neither total. For example, 40 − (33 + 5) =
        // 2.
        TVJumlahTidakDijawab.setText(String.valueOf(Integer.parseInt(GVariable.jumlah_soal_kecermatan)-(jumlah_B + jumlah_S)));
        TVPersentase.setText(df.format(pers)+" %");
        // Loaded last, after the scores are on screen, so a slow ad never delays the results.
        adLoader();
    }
    private void adLoader()
    {
        //-----------------AdMob Native
        MobileAds.initialize(this);
        adLoader = new AdLoader.Builder(getApplicationContext(), nativee)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // The template becomes visible as soon as an ad arrives, even when
                        // isLoading keeps it from being filled.
                        template.setVisibility(View.VISIBLE);
                        if (adLoader.isLoading())
                        {

                        }
                        else{
                            // Show the ad.
                            ColorDrawable colorDrawable
                                    = new ColorDrawable(getColor(R.color.background_app));
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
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
        adLoader.loadAd(new AdRequest.Builder().build());
        //-----------------AdMob Native
    }
    void merubahStatusBarColor(String Hexacode)
    {
        Window window = LihatNilaiActivity.this.getWindow();
        // let the window draw the status bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(Hexacode));
    }
    @Override
    protected void onDestroy()
    {
        // Releases the kept ad. An ad that arrives after destruction is released in
        // onNativeAdLoaded instead.
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed()
    {

        super.onBackPressed();
        // Replaces the default closing animation with the same fade used elsewhere in the test
        // screens.
        LihatNilaiActivity.this.overridePendingTransition(R.anim.fade_in_, R.anim.fade_out_);
    }
}
