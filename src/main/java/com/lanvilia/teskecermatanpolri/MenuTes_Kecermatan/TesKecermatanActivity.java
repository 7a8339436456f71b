/*
 * Runs a timed test of spotting a missing item: five distinct digits (0 to 8) or letters are drawn
 * once and shown as columns a to e. For each question, four of those values are shown in shuffled
 * order, and the player taps the column whose value is absent. onCreate binds the views, draws the
 * columns and opens a non-cancelable instruction dialog whose button starts the countdown; each
 * answer button grades the choice, records it through simpan_histori and advances through
 * tampilkan_soal, which draws the next statement with generate_abcde. The column values, the
 * shuffled positions and the per-question records live in fields shared by these methods, while
 * each statement's text is also written to GVariable. Finishing, by the button shown on the last
 * question or by the timer, copies the records into GVariable, opens LihatNilaiActivity and shows
 * a rewarded interstitial ad if one has loaded; a banner ad is loaded at start.
 */
package com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.lanvilia.teskecermatanpolri.AdsServe;
import com.lanvilia.teskecermatanpolri.GVariable;
import com.lanvilia.teskecermatanpolri.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as the reward listener passed to the rewarded interstitial's show call, so
 * onUserEarnedReward below runs when the ad grants its reward.
 */
public class TesKecermatanActivity extends AppCompatActivity implements OnUserEarnedRewardListener {

    /**
     * Zero-based index of the question being answered; it also picks the slot in the record arrays
     * written by simpan_histori and runs from 0 to jumlah_soal-1.
     */
    int soal_ke = 0;
    TextView TVJenisKecermatan, TVSoalKe;
    CardView BtnFinish;
    /**
     * Question count parsed from GVariable in onCreate; the last question has index jumlah_soal-1.
     */
    int jumlah_soal;
    /**
     * Either "angka" or "huruf" chooses digits or letters in every branch below; any other value
     * leaves nothing generated or recorded.
     */
    String jenis_kecermatan;
    TextView JudulSoal, TVPetunjuknya;
    TextView TVa, TVb, TVc, TVd, TVe, TVPernyataan;
    Button BtnA, BtnB, BtnC, BtnD, BtnE;
    /**
     * Four distinct positions from 0 to 4 into temp_5, in the order they appear in the statement;
     * the one position left out is the correct column.
     */
    private int[] acak_jawaban = new int[5];
    /**
     * The five distinct column values for columns a to e, drawn once by generate_soal and kept for
     * the whole test: digits 0 to 8, or indexes 0 to 25 into alphabetArray.
     */
    private int[] temp_5 = new int[5];
    /**
     * Per-question snapshot of what columns a to e displayed, stored as text and indexed by
     * soal_ke; these array objects themselves are handed to GVariable at the end.
     */
    private String tmp_a[] = new String[500];
    private String tmp_b[] = new String[500];
    private String tmp_c[] = new String[500];
    private String tmp_d[] = new String[500];
    private String tmp_e[] = new String[500];
    /**
     * String forms of temp_5[0..4]; the letter branch of simpan_histori parses these back into
     * alphabetArray indexes.
     */
    String temp_a, temp_b, temp_c, temp_d, temp_e;
    /**
     * The displayed value the player tapped for each question, indexed by soal_ke.
     */
    private String jawab[] = new String[500];
    String status_jawaban;
    /**
     * "Benar" or "Salah" for each question, parallel to jawab.
     */
    private String benar_salah[] = new String[500];
    TextView Timer;
    Vibrator vibrator;
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    View dialogView;
    /**
     * show holds whichever dialog was opened most recently, and every dialog button dismisses
     * through this field.
     */
    AlertDialog show, show_cat;
    /**
     * Next slot of GVariable.kecermatan_pernyataan to fill; generate_abcde increments it, and
     * because it runs before soal_ke is advanced, slot k holds the statement of question k.
     */
    int index_generate = 0;
    private TimerClass timerClass;

    /**
     * Maps a letter index 0 to 25 from temp_5 to the letter that is shown.
     */
    char[] alphabetArray = {'a', 'b', 'c', 'd', 'e', 'f','g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };

    private FrameLayout adContainerView;
    private AdView adView;
    private String get_interstisial_count;

    private String TAG = TesKecermatanActivity.class.getSimpleName();

    /**
     * Binds the view fields; it must run before anything sets text, since generate_soal, onCreate
     * and the timer write into these views.
     */
    void penenalanLayout(){
        Timer = findViewById(R.id.tv_waktu);
        JudulSoal = findViewById(R.id.tv_judul_soal);
        TVa = findViewById(R.id.tv_a);
        TVb = findViewById(R.id.tv_b);
        TVc = findViewById(R.id.tv_c);
        TVd = findViewById(R.id.tv_d);
        TVe = findViewById(R.id.tv_e);
        BtnA = findViewById(R.id.btn_a);
        BtnB = findViewById(R.id.btn_b);
        BtnC = findViewById(R.id.btn_c);
        BtnD = findViewById(R.id.btn_d);
        BtnE = findViewById(R.id.btn_e);
        TVPetunjuknya = findViewById(R.id.tv_petunjuknya);
        TVPernyataan = findViewById(R.id.tv_pernyataan);
        TVJenisKecermatan = findViewById(R.id.tv_jenis_kecermatan);
        TVSoalKe = findViewById(R.id.tv_soal_ke);
        BtnFinish = findViewById(R.id.btn_finish);

    }

    void TimerStart(){
        timerClass.start();
    }

    /**
     * Called from back, destroy and both finish dialogs, so it may run on a timer that has already
     * finished or never started.
     */
    void TimerStop(){
        timerClass.cancel();
    }

    String interstitial,interstitial_reward, nativee, banner, reward;
    private RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * Reads the banner and rewarded-interstitial unit ids from AdsServe and keeps the first 38
     * characters of each; substring throws if an id is shorter than that.
     */
    private void initial_ad() {
        AdsServe serve = new AdsServe();
        banner = serve.getBanner().substring(0, 38);
        interstitial_reward = serve.getInterstitialReward().substring(0, 38);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tes_kecermatan2);

        // Runs first so banner and interstitial_reward are set before the SDK callback and the
        // banner setup read them.
        initial_ad();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // Loading waits for SDK initialization; the loaded ad is kept in
                // rewardedInterstitialAd for the finish dialogs.
                loadAd();
            }
        });

        // parseColor accepts the #RRGGBB form used here.
        merubahStatusBarColor("#1E8AE4");

        penenalanLayout();
        // The instruction line names digits or letters from GVariable, which also decides
        // jenis_kecermatan below.
        TVPetunjuknya.setText("Cermati Soal! Pilihlah satu " + GVariable.jenis_kecermatan+" yang hilang!");

        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner view is created in code so loadBanner can give it an adaptive size computed
        // from the screen width at runtime.
        adView = new AdView(this);
        adView.setAdUnitId(banner);
        adContainerView.addView(adView);
        loadBanner();

        // Duration in milliseconds is the minute count from GVariable times 60000, ticking each
        // second; "30" gives 1,800,000 ms. parseInt throws on a non-numeric string. The timer is
        // only built here and starts when the instruction dialog is acknowledged.
        timerClass = new TimerClass(Integer.parseInt( GVariable.waktu_menit )*60000, 1000);

        // Hidden until the last question has been answered, when tampilkan_soal shows it.
        BtnFinish.setVisibility(View.GONE);

        BtnFinish.setOnClickListener(v -> {
            // An exception while building the dialog or vibrating is caught and dropped, so the
            // tap then does nothing.
            try {
                dialog_selesai_lihat_nilai();
                vibrator_short();
            }catch (Exception ignored){

            }
        });

        //analisis soal yang dipanggil dari GVariable
        jumlah_soal = Integer.parseInt(GVariable.jumlah_soal_kecermatan);
        // Must be set before generate_soal, because generate_abcde reads this field rather than
        // the parameter.
        jenis_kecermatan = GVariable.jenis_kecermatan;

        JudulSoal.setText("Kecermatan "+jenis_kecermatan);
        TVJenisKecermatan.setText("Kolom "+jenis_kecermatan);


        //pertama2 tulis nomor soal pertama - jumlah soal
        TVSoalKe.setText("1/"+jumlah_soal);


        // Draws the five columns once and the first statement while soal_ke is still 0.
        generate_soal(jenis_kecermatan); //membuat soal 1-5 acak

        // jawaban benar jika angka/huruf yang dipilih tidak ada di pernyataan
        BtnA.setOnClickListener(view -> {
            System.out.println(temp_5[0]);
            // Correct when the tapped column's value is none of the four shown. Since the five
            // values are distinct, exactly one column passes: temp_5 {4,1,7,0,6} with acak_jawaban
            // {2,0,4,3} shows "7 4 6 0", so only column b, value 1, is Benar.
            int jawaban = temp_5[0];
            if(jawaban != temp_5[acak_jawaban[0]] && jawaban != temp_5[acak_jawaban[1]] && jawaban != temp_5[acak_jawaban[2]] && jawaban != temp_5[acak_jawaban[3]]){
                System.out.println("Benar");
                status_jawaban = "Benar";
            }else {
                System.out.println("Salah");
                status_jawaban = "Salah";
            }

            // The recorded answer is the displayed form: the digit itself, or the letter at that
            // index.
            if(jenis_kecermatan.equals("angka")){
                simpan_histori(String.valueOf(temp_5[0]), status_jawaban);
            }else if(jenis_kecermatan.equals("huruf")){
                simpan_histori(String.valueOf(alphabetArray[temp_5[0]]), status_jawaban);
            }

            // Must follow simpan_histori, which writes at the current soal_ke before
            // tampilkan_soal advances it.
            tampilkan_soal();
        });
        // Same grading and recording for column b at index 1; the five handlers differ only in
        // that column index.
        BtnB.setOnClickListener(view -> {
            System.out.println(temp_5[1]);
            int jawaban = temp_5[1];
            if(jawaban != temp_5[acak_jawaban[0]] && jawaban != temp_5[acak_jawaban[1]] && jawaban != temp_5[acak_jawaban[2]] && jawaban != temp_5[acak_jawaban[3]]){
                System.out.println("Benar");
                status_jawaban = "Benar";
            }else {
                System.out.println("Salah");
                status_jawaban = "Salah";
            }

            if(jenis_kecermatan.equals("angka")){
                simpan_histori(String.valueOf(temp_5[1]), status_jawaban);
            }else if(jenis_kecermatan.equals("huruf")){
                simpan_histori(String.valueOf(alphabetArray[temp_5[1]]), status_jawaban);
            }

            tampilkan_soal();
        });
        BtnC.setOnClickListener(view -> {
            System.out.println(temp_5[2]);
            int jawaban = temp_5[2];
            if(jawaban != temp_5[acak_jawaban[0]] && jawaban != temp_5[acak_jawaban[1]] && jawaban != temp_5[acak_jawaban[2]] && jawaban != temp_5[acak_jawaban[3]]){
                System.out.println("Benar");
                status_jawaban = "Benar";
            }else {
                System.out.println("Salah");
                status_jawaban = "Salah";
            }

            if(jenis_kecermatan.equals("angka")){
                simpan_histori(String.valueOf(temp_5[2]), status_jawaban);
            }else if(jenis_kecermatan.equals("huruf")){
                simpan_histori(String.valueOf(alphabetArray[temp_5[2]]), status_jawaban);
            }

            tampilkan_soal();
        });
        BtnD.setOnClickListener(view -> {
            System.out.println(temp_5[3]);
            int jawaban = temp_5[3];
            if(jawaban != temp_5[acak_jawaban[0]] && jawaban != temp_5[acak_jawaban[1]] && jawaban != temp_5[acak_jawaban[2]] && jawaban != temp_5[acak_jawaban[3]]){
                System.out.println("Benar");
                status_jawaban = "Benar";
            }else {
                System.out.println("Salah");
                status_jawaban = "Salah";
            }

            if(jenis_kecermatan.equals("angka")){
                simpan_histori(String.valueOf(temp_5[3]), status_jawaban);
            }else if(jenis_kecermatan.equals("huruf")){
                simpan_histori(String.valueOf(alphabetArray[temp_5[3]]), status_jawaban);
            }

            tampilkan_soal();
        });
        BtnE.setOnClickListener(view -> {
            System.out.println(temp_5[4]);
            int jawaban = temp_5[4];
            if(jawaban != temp_5[acak_jawaban[0]] && jawaban != temp_5[acak_jawaban[1]] && jawaban != temp_5[acak_jawaban[2]] && jawaban != temp_5[acak_jawaban[3]]){
                System.out.println("Benar");
                status_jawaban = "Benar";
            }else {
                System.out.println("Salah");
                status_jawaban = "Salah";
            }

            if(jenis_kecermatan.equals("angka")){
                simpan_histori(String.valueOf(temp_5[4]), status_jawaban);
            }else if(jenis_kecermatan.equals("huruf")){
                simpan_histori(String.valueOf(alphabetArray[temp_5[4]]), status_jawaban);
            }

            tampilkan_soal();
        });

        // Opened last and non-cancelable, so it covers the test until the player taps the
        // acknowledge button that starts the timer.
        dialogPetunjukKecermatan();

    }

    public void dialogPetunjukKecermatan(){
        dialog = new AlertDialog.Builder(TesKecermatanActivity.this,R.style.dialogstyle);
        inflater = TesKecermatanActivity.this.getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_dialog_kecermatan_penjelasan, null);
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        show = dialog.show();
        // The transparent background leaves only the inflated layout's own shape visible, and the
        // copied window attributes are widened to MATCH_PARENT.
        show.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(show.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        show.getWindow().setAttributes(layoutParams);

        TextView TVPetunjukKecermatan, BtnPahami;

        TVPetunjukKecermatan = dialogView.findViewById(R.id.tv_petunjuknya_);
        BtnPahami = dialogView.findViewById(R.id.btn_paham);

        TVPetunjukKecermatan.setText("Pilihlah satu "+GVariable.jenis_kecermatan+" yang hilang!");

        BtnPahami.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing through the shared show field and then starting the countdown; this
                // button is the only place the timer starts.
                show.dismiss();
                TimerStart();

            }
        });
    }



    /**
     * Records question soal_ke: the five displayed column values, the tapped value and its status.
     * Answering the last question again overwrites the same slot, since soal_ke then stays at
     * jumlah_soal-1.
     */
    void simpan_histori(String jawaban, String status){


        System.out.println("Soal KE : "+soal_ke);

            if(jenis_kecermatan.equals("angka")){
                tmp_a[soal_ke] = String.valueOf(temp_5[0]);
                tmp_b[soal_ke] = String.valueOf(temp_5[1]);
                tmp_c[soal_ke] = String.valueOf(temp_5[2]);
                tmp_d[soal_ke] = String.valueOf(temp_5[3]);
                tmp_e[soal_ke] = String.valueOf(temp_5[4]);
                System.out.println("ISI SOal KE "+soal_ke+" :: "+tmp_a[soal_ke]);
            }else if(jenis_kecermatan.equals("huruf")){
                // The letter branch reaches the same indexes through the string copies in temp_a
                // to temp_e, parsing each back into an int.
                tmp_a[soal_ke] = String.valueOf(alphabetArray[Integer.parseInt(temp_a)]);
                tmp_b[soal_ke] = String.valueOf(alphabetArray[Integer.parseInt(temp_b)]);
                tmp_c[soal_ke] = String.valueOf(alphabetArray[Integer.parseInt(temp_c)]);
                tmp_d[soal_ke] = String.valueOf(alphabetArray[Integer.parseInt(temp_d)]);
                tmp_e[soal_ke] = String.valueOf(alphabetArray[Integer.parseInt(temp_e)]);
            }

        jawab[soal_ke] = jawaban;
        benar_salah[soal_ke] = status;

        System.out.println("No:"+soal_ke+"--"+jawab[soal_ke]+" "+benar_salah[soal_ke]);
        System.out.println("AAAAA:"+tmp_a[soal_ke]);
    }

    /**
     * Fills temp_5 with five distinct random values by redrawing repeats, mirrors them into temp_a
     * to temp_e and the column views, then draws the first statement. The branches differ only in
     * range, 9 values for digits and 26 for letters, and in how values are displayed.
     */
    void generate_soal(String jenis_kecermatan){

        if(jenis_kecermatan.equals("angka")){
            //5 angka diacak
            int[] ar = new int[5];
            Random rn = new Random();
            for(int i=0; i<5; i++){
                boolean cd = false;

                // nextInt(9) yields 0 to 8, so the digit 9 never appears.
                int kd = rn.nextInt(9);
                ar[i] = kd;

                //cek duplicate
                for(int j=0; j<i; j++){
                    // On a repeat, i is stepped back and the outer continue redraws the same slot:
                    // draws 3, 7, 3 reject the third value and slot 2 is drawn again. ar[i] holds
                    // the rejected value only until that redraw.
                    if(kd==ar[j]){
                        i--;
                        cd = true;
                        break;
                    }
                }
                if(cd==true){
                    continue;
                }

                // Reached only for a value not yet used, so temp_5 ends with five distinct
                // entries.
                temp_5[i] = kd;
                System.out.println("kd:"+kd);
            }

            temp_a = String.valueOf(temp_5[0]);
            temp_b = String.valueOf(temp_5[1]);
            temp_c = String.valueOf(temp_5[2]);
            temp_d = String.valueOf(temp_5[3]);
            temp_e = String.valueOf(temp_5[4]);

            TVa.setText(temp_a);
            TVb.setText(temp_b);
            TVc.setText(temp_c);
            TVd.setText(temp_d);
            TVe.setText(temp_e);

            tampilkan_soal_pertama();

        }else if(jenis_kecermatan.equals("huruf")){
            //5 huruf diacak
            int[] ar = new int[5];
            Random rn = new Random();
            for(int i=0; i<5; i++){
                boolean cd = false;

                // Indexes 0 to 25 cover the whole of alphabetArray.
                int kd = rn.nextInt(26);
                ar[i] = kd;

                //cek duplicate
                for(int j=0; j<i; j++){
                    if(kd==ar[j]){
                        i--;
                        cd = true;
                        break;
                    }
                }
                if(cd==true){
                    continue;
                }

                temp_5[i] = kd;
                System.out.println("kd:"+kd);
            }

            temp_a = String.valueOf(temp_5[0]);
            temp_b = String.valueOf(temp_5[1]);
            temp_c = String.valueOf(temp_5[2]);
            temp_d = String.valueOf(temp_5[3]);
            temp_e = String.valueOf(temp_5[4]);

            TVa.setText(String.valueOf(alphabetArray[temp_5[0]]));
            TVb.setText(String.valueOf(alphabetArray[temp_5[1]]));
            TVc.setText(String.valueOf(alphabetArray[temp_5[2]]));
            TVd.setText(String.valueOf(alphabetArray[temp_5[3]]));
            TVe.setText(String.valueOf(alphabetArray[temp_5[4]]));

            tampilkan_soal_pertama();
        }

    }

    /**
     * Draws the statement for question 0 and shows its number without advancing soal_ke.
     */
    void tampilkan_soal_pertama(){

        generate_abcde();
        TVSoalKe.setText((soal_ke+1)+"/"+jumlah_soal);

    }

    void tampilkan_soal(){

        // On the last question no new statement is drawn and soal_ke stays put, so the finish
        // button becomes the way on; with jumlah_soal 20 this happens after answering index 19,
        // and further taps record index 19 again.
        if(soal_ke == jumlah_soal-1){
            BtnFinish.setVisibility(View.VISIBLE);
        }else{
            // The next statement is drawn before soal_ke is incremented, which keeps
            // index_generate equal to the number of the question about to be shown.
            generate_abcde();
            soal_ke++;
            TVSoalKe.setText((soal_ke+1)+"/"+jumlah_soal);

        }

    }

    /**
     * Picks four distinct positions out of five into acak_jawaban with the same redraw loop, so
     * exactly one column is left out, then shows those four values as the statement and saves its
     * text in GVariable.kecermatan_pernyataan at index_generate.
     */
    void generate_abcde(){

        int ar[] = new int[4];
        Random rn = new Random();
        for(int i=0; i<4; i++){
            boolean cd = false;
            // Positions 0 to 4 address temp_5; four distinct draws out of five leave one position
            // unused, and that position is the answer.
            int kd = rn.nextInt(5);
            ar[i] = kd;
            //cek duplicate
            for(int j=0; j<i; j++){
                if(kd==ar[j]){
                    i--;
                    cd = true;
                    break;
                }
            }
            if(cd==true){
                continue;
            }
            acak_jawaban[i] = kd;
            System.out.println("ke: "+i+" :"+kd);
        }

        //acak_jawaban berisi array kd
        System.out.println("SOALKE >>>>>>> : "+index_generate);
        if(jenis_kecermatan.equals("angka")){
            TVPernyataan.setText(temp_5[acak_jawaban[0]]+" "+temp_5[acak_jawaban[1]]+" "+temp_5[acak_jawaban[2]]+" "+temp_5[acak_jawaban[3]]);
            // Saved at index_generate, which equals the soal_ke of the question this statement
            // belongs to.
            GVariable.kecermatan_pernyataan[index_generate] = temp_5[acak_jawaban[0]]+" "+temp_5[acak_jawaban[1]]+" "+temp_5[acak_jawaban[2]]+" "+temp_5[acak_jawaban[3]];

        }else if(jenis_kecermatan.equals("huruf")){

            TVPernyataan.setText(alphabetArray[temp_5[acak_jawaban[0]]]+" "+alphabetArray[temp_5[acak_jawaban[1]]]+" "+alphabetArray[temp_5[acak_jawaban[2]]]+" "+alphabetArray[temp_5[acak_jawaban[3]]]);
            GVariable.kecermatan_pernyataan[index_generate] = alphabetArray[temp_5[acak_jawaban[0]]]+" "+alphabetArray[temp_5[acak_jawaban[1]]]+" "+alphabetArray[temp_5[acak_jawaban[2]]]+" "+alphabetArray[temp_5[acak_jawaban[3]]];
        }
        index_generate++;

    }

    void merubahStatusBarColor(String colorCode){
        Window window = this.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar itself, which
        // setStatusBarColor needs; parseColor throws on a malformed code.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(colorCode));
    }

    void vibrator_short(){

        // VibrationEffect exists from API 26; older versions use the millisecond overload. 5 ms
        // gives a short tap feedback.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(5, VibrationEffect. DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(5);
        }

    }

    void vibrator_long(){

        // 500 ms marks the end of time, noticeably longer than the 5 ms tap feedback.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect. DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(500);
        }

    }


    //dialog untuk selesai dan melihat nilai
    public void dialog_selesai_lihat_nilai(){
        // Builds the dialog for finishing early; it reuses the shared dialog, inflater, dialogView
        // and show fields, replacing the references to any earlier dialog.
        dialog = new AlertDialog.Builder(TesKecermatanActivity.this,R.style.dialogstyle);
        inflater = TesKecermatanActivity.this.getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_dialog_confirm_selesai_dan_lihat_nilai, null);
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        show = dialog.show();
        show.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(show.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        show.getWindow().setAttributes(layoutParams);


        TextView TVJudul, TVketerangan;
        TVJudul = dialogView.findViewById(R.id.tv_dialog_judul);
        TVketerangan = dialogView.findViewById(R.id.tv_dialog_keterangan);

        TVJudul.setText("Lihat Nilai dan Pembahasan");
        TVketerangan.setText("Tonton Video untuk membuka Hasil Nilai dan Pembahasan Soal.");


        TextView BtnYes, BtnNo;
        BtnYes = dialogView.findViewById(R.id.btn_yes);
        BtnNo = dialogView.findViewById(R.id.btn_no);
        BtnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                show.dismiss();

                // Hands the record arrays themselves to static GVariable fields, where they
                // outlive this activity, then starts the result screen and finishes.
                GVariable.kecermatan_temp_a = tmp_a;
                GVariable.kecermatan_temp_b = tmp_b;
                GVariable.kecermatan_temp_c = tmp_c;
                GVariable.kecermatan_temp_d = tmp_d;
                GVariable.kecermatan_temp_e = tmp_e;
                GVariable.kecermatan_jawab = jawab;
                GVariable.kecermatan_benar_salah = benar_salah;

                startActivity(new Intent(TesKecermatanActivity.this, LihatNilaiActivity.class));
                overridePendingTransition(R.anim.fade_in_, R.anim.fade_out_);
                finish();
                // Shows the rewarded interstitial only if one finished loading; with this activity
                // as the reward listener, a granted reward sets GVariable.hadiah.
                showRewardInterstitial();
                // Cancelling the countdown keeps onFinish from opening the time-up dialog after
                // the test has ended.
                TimerStop();

            }
        });

        BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the dialog; the timer keeps running and the test continues.
                show.dismiss();
            }
        });
    }

    //dialog apabila waktu habis, untuk selesai dan melihat nilai
    public void dialog_selesai_lihat_nilai2(){
        // Time-up variant reached from TimerClass.onFinish: same hand-off of records, but the No
        // button is hidden so viewing the result is the only way on.
        dialog = new AlertDialog.Builder(TesKecermatanActivity.this,R.style.dialogstyle);
        inflater = TesKecermatanActivity.this.getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_dialog_confirm_selesai_dan_lihat_nilai, null);
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        show = dialog.show();
        show.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(show.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        show.getWindow().setAttributes(layoutParams);


        TextView TVJudul, TVketerangan;
        TVJudul = dialogView.findViewById(R.id.tv_dialog_judul);
        TVketerangan = dialogView.findViewById(R.id.tv_dialog_keterangan);

        TVJudul.setText("WAKTU HABIS !!!");
        TVketerangan.setText("Waktu Habis !\n\nTonton Video untuk membuka Hasil Nilai dan Pembahasan Soal.");


        TextView BtnYes, BtnNo;
        BtnYes = dialogView.findViewById(R.id.btn_yes);
        BtnNo = dialogView.findViewById(R.id.btn_no);

        BtnNo.setVisibility(View.GONE);
        BtnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                show.dismiss();

                GVariable.kecermatan_temp_a = tmp_a;
                GVariable.kecermatan_temp_b = tmp_b;
                GVariable.kecermatan_temp_c = tmp_c;
                GVariable.kecermatan_temp_d = tmp_d;
                GVariable.kecermatan_temp_e = tmp_e;
                GVariable.kecermatan_jawab = jawab;
                GVariable.kecermatan_benar_salah = benar_salah;

                startActivity(new Intent(TesKecermatanActivity.this, LihatNilaiActivity.class));
                finish();
                TimerStop();
                overridePendingTransition(R.anim.fade_in_, R.anim.fade_out_);
                showRewardInterstitial();

            }
        });

        BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
            }
        });
    }




    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size must be set on the view before loadAd is called.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to dp for the adaptive banner: 1080 px at density
     * 2.75 gives (int) 392.7, which is 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    /**
     * CountDownTimer for the test duration; onTick shows the remaining time each second and
     * onFinish opens the time-up dialog.
     */
    public class TimerClass extends CountDownTimer {
        TimerClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override

        public void onTick(long timer) {

            String hms;

            // Durations up to 60 minutes show mm:ss, longer ones hh:mm:ss. Minutes and seconds are
            // reduced by subtracting whole hours or minutes: with 90 minutes, a tick at 5,399,000
            // ms gives 1 h, 89-60 = 29 min and 5399-89*60 = 59 s, shown as 01:29:59.
            if(Integer.parseInt( GVariable.waktu_menit) <= 60 ){

                hms = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(timer)
                                - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(timer)),
                        TimeUnit.MILLISECONDS.toSeconds(timer)
                                - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(timer)));
            }else if(Integer.parseInt( GVariable.waktu_menit) > 60 ){

                hms = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(timer),
                        TimeUnit.MILLISECONDS.toMinutes(timer)
                                - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(timer)),
                        TimeUnit.MILLISECONDS.toSeconds(timer)
                                - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(timer)));
            }else{
                hms = "";
            }

            Timer.setText(hms);
        }

        @Override
        public void onFinish() {
            // The toast appears before the dialog, so the player sees the message even if the
            // dialog step fails.
            Toast.makeText(TesKecermatanActivity.this, "Waktu Telah Berakhir", Toast.LENGTH_LONG).show();

            // An exception while showing the dialog or vibrating is caught and dropped so the
            // timer callback does not throw.
            try {
                dialog_selesai_lihat_nilai2();
                vibrator_long();
            } catch (Exception e) {

            }
        }
    }

    /**
     * rewardedInterstitialAd is null until loading has succeeded and again after a dismissal or
     * failed show, so this can be a logged no-op.
     */
    void showRewardInterstitial(){
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.show(TesKecermatanActivity.this, TesKecermatanActivity.this);
        } else {
            Log.d("TAG", "The Reward Interstitial ad wasn't ready yet.");
        }
    }

    /** Load AdMob Rewards Interstitial ad. */
    public void loadAd(){
        // Requests a rewarded interstitial for interstitial_reward; the result arrives
        // asynchronously through the callback below.
        RewardedInterstitialAd.load(
                TesKecermatanActivity.this,
                interstitial_reward,
                new AdRequest.Builder().build(),
                new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        rewardedInterstitialAd = ad;
                        rewardedInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        Log.d(TAG, "Ad was clicked.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        Log.d(TAG, "Ad dismissed fullscreen content.");
                                        // Cleared after dismissal so the same ad object is not
                                        // shown again; no new ad is requested afterwards.
                                        rewardedInterstitialAd = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        Log.e(TAG, "Ad failed to show fullscreen content.");
                                        // Cleared after a failed show as well, so a later call
                                        // only logs that no ad is ready.
                                        rewardedInterstitialAd = null;
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        // Called when an impression is recorded for an ad.
                                        Log.d(TAG, "Ad recorded an impression.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        Log.d(TAG, "Ad showed fullscreen content.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        // Leaving the field null makes showRewardInterstitial skip the ad and only
                        // log.
                        rewardedInterstitialAd = null;
                    }
                });
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        Log.i(TAG, "User earned reward.");

        GVariable.hadiah = "Kamu dapat mengakses nilai";
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; the fade transition is then applied and the countdown
        // cancelled so onFinish cannot open a dialog for a closed test.
        super.onBackPressed();

        overridePendingTransition(R.anim.fade_in_, R.anim.fade_out_);

        TimerStop();
    }

    @Override
    protected void onDestroy() {
        // Also when the system or a rotation destroys the screen, so onFinish cannot run on it.
        TimerStop();
        super.onDestroy();
    }
}
