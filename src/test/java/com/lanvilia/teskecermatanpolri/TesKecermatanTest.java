/*
 * Drives the accuracy test end to end under Robolectric. Each run goes from a home menu button
 * through the preparation countdown and the instruction dialog to the questions, and on to the
 * results screen. A virtual main-looper clock stands in for waiting. missing finds the right
 * answer on each screen by comparing the statement with the five shown symbols, and assertResults
 * checks the totals and the percentage. The tests cover the scoring, answer recording, timer start
 * and stop, time-up handling and the results navigation.
 */
package com.lanvilia.teskecermatanpolri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanvilia.teskecermatanpolri.Act2_Beranda.BerandaActivity;
import com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan.HalamanPersiapanActivity;
import com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan.LihatNilaiActivity;
import com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan.TesKecermatanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TesKecermatanTest {
    static final int[] SYMBOLS = {R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d, R.id.tv_e};
    static final int[] BUTTONS = {R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d, R.id.btn_e};

    @Rule
    public TestSupport.Scripts scripts = new TestSupport.Scripts();

    static void idle(long millis) {
        // Advances Robolectric's main-looper clock and runs whatever became due, so minutes of
        // timer pass instantly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Fails unless the last started intent targets the expected class, and then builds that
        // activity from the same intent so it sees the extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the home menu through the preparation screen's countdown to the test, before btn_paham. */
    static TesKecermatanActivity openTest(int menuId) {
        BerandaActivity home = Robolectric.setupActivity(BerandaActivity.class);
        home.findViewById(menuId).performClick();
        HalamanPersiapanActivity persiapan = next(home, HalamanPersiapanActivity.class);
        View mulai = persiapan.findViewById(R.id.btn_selanjutnya);
        // At 5 s the start button is still disabled; after 6.1 s it is enabled, so the countdown
        // ends between the two.
        idle(5000);
        assertFalse(mulai.isEnabled());
        idle(1100);
        assertTrue(mulai.isEnabled());
        assertEquals("Mulai Soal", text(persiapan, R.id.text_btn_mulai));
        mulai.performClick();
        return next(persiapan, TesKecermatanActivity.class);
    }

    /** The position (0 to 4) of the symbol that the statement leaves out. */
    static int missing(Activity tes) {
        List<String> shown = Arrays.asList(text(tes, R.id.tv_pernyataan).split(" "));
        // The statement holds four distinct symbols. Exactly one of the five options is absent
        // from it; a second absentee fails the assertion.
        assertEquals(4, new HashSet<>(shown).size());
        int missing = -1;
        for (int i = 0; i < 5; i++) {
            if (!shown.contains(text(tes, SYMBOLS[i]))) {
                assertEquals(-1, missing);
                missing = i;
            }
        }
        return missing;
    }

    static void assertSymbols(Activity tes, String pattern) {
        HashSet<String> symbols = new HashSet<>();
        for (int id : SYMBOLS) {
            assertTrue(text(tes, id).matches(pattern));
            symbols.add(text(tes, id));
        }
        // The five option symbols must all be different and all match the pattern, for example
        // single digits 0 to 8 for the digits test.
        assertEquals(5, symbols.size());
    }

    static LihatNilaiActivity finish(TesKecermatanActivity tes) {
        tes.findViewById(R.id.btn_finish).performClick();
        assertEquals("Lihat Nilai dan Pembahasan", dialogText(R.id.tv_dialog_judul));
        tapInDialog(R.id.btn_yes);
        return next(tes, LihatNilaiActivity.class);
    }

    static void assertResults(Activity nilai, String benar, String salah, String kosong, String persen) {
        assertEquals(benar, text(nilai, R.id.tv_jumlah_benar));
        assertEquals(salah, text(nilai, R.id.tv_jumlah_salah));
        assertEquals(kosong, text(nilai, R.id.tv_jumlah_tidak_dijawab));
        assertEquals(persen, text(nilai, R.id.tv_persentase));
    }

    @Test
    public void digitsTestFromTheHomeMenuToTheResults() {
        TesKecermatanActivity tes = openTest(R.id.kecermatan_angka_50);
        assertEquals("Pilihlah satu angka yang hilang!", dialogText(R.id.tv_petunjuknya_));
        tapInDialog(R.id.btn_paham);
        assertSymbols(tes, "[0-8]");
        View selesai = tes.findViewById(R.id.btn_finish);
        for (int q = 1; q <= 50; q++) {
            assertEquals(q + "/50", text(tes, R.id.tv_soal_ke));
            // The finish button stays hidden while questions remain and appears only after the
            // 50th answer.
            assertEquals(View.GONE, selesai.getVisibility());
            // Question 7 deliberately picks the next position, so it is wrong: 49 right, 1 wrong,
            // 0 unanswered and 49/50 = 98 %.
            int pick = q == 7 ? (missing(tes) + 1) % 5 : missing(tes);
            tes.findViewById(BUTTONS[pick]).performClick();
        }
        assertEquals(View.VISIBLE, selesai.getVisibility());

        LihatNilaiActivity nilai = finish(tes);
        assertResults(nilai, "49", "1", "0", "98 %");
    }

    @Test
    public void lettersTestRecordsEachAnswer() {
        TesKecermatanActivity tes = openTest(R.id.kecermatan_huruf_100);
        assertEquals("Kecermatan huruf", text(tes, R.id.tv_judul_soal));
        tapInDialog(R.id.btn_paham);
        assertSymbols(tes, "[a-z]");
        int missing = missing(tes);
        String jawab = text(tes, SYMBOLS[missing]);
        tes.findViewById(BUTTONS[missing]).performClick();
        assertEquals("2/100", text(tes, R.id.tv_soal_ke));
        // Adding 2 mod 5 always lands on a wrong option. With 1 right, 1 wrong and 98 of 100
        // unanswered, the score is 1 %.
        tes.findViewById(BUTTONS[(missing(tes) + 2) % 5]).performClick();

        LihatNilaiActivity nilai = finish(tes);
        assertResults(nilai, "1", "1", "98", "1 %");
        assertEquals(jawab, text(nilai, R.id.tv_jawab));
        assertEquals("Jawaban Benar, " + jawab + " tidak ada pada soal", text(nilai, R.id.tv_keterangan));
    }

    @Test
    public void timeRunsOnlyAfterTheInstructionAndItsEndLeadsToTheResults() {
        TesKecermatanActivity tes = openTest(R.id.kecermatan_angka_50);
        Dialog petunjuk = ShadowDialog.getLatestDialog();
        // Ten minutes pass while the instruction is still open. The 50-question test would last 5
        // minutes, so the timer must not have started yet.
        idle(10 * 60000);
        assertTrue(petunjuk.isShowing());
        tapInDialog(R.id.btn_paham);
        tes.findViewById(BUTTONS[missing(tes)]).performClick();
        // Five minutes after the instruction is closed, the 50/10 limit is reached. The results
        // count 1 right, 0 wrong and 49 unanswered, which is 1/50 = 2 %.
        idle(5 * 60000);

        assertEquals("WAKTU HABIS !!!", dialogText(R.id.tv_dialog_judul));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).getVisibility());
        tapInDialog(R.id.btn_yes);
        assertResults(next(tes, LihatNilaiActivity.class), "1", "0", "49", "2 %");
    }

    @Test
    public void backStopsTheTimer() {
        TesKecermatanActivity tes = openTest(R.id.kecermatan_angka_50);
        tapInDialog(R.id.btn_paham);
        Dialog petunjuk = ShadowDialog.getLatestDialog();
        tes.onBackPressed();
        idle(6 * 60000);
        assertTrue(tes.isFinishing());
        // After back, six idle minutes produce no new dialog, so the timer no longer fires.
        assertEquals(petunjuk, ShadowDialog.getLatestDialog());
    }

    @Test
    public void resultsCountUnansweredAndWrapAroundBothEnds() {
        GVariable.jumlah_soal_kecermatan = "3";
        // The arrays are sized for the largest menu count, 500. Question 3 stays null and counts
        // as unanswered, so 1/3 is shown as 33.33 %.
        GVariable.kecermatan_benar_salah = new String[500];
        GVariable.kecermatan_benar_salah[0] = "Benar";
        GVariable.kecermatan_benar_salah[1] = "Salah";
        GVariable.kecermatan_jawab = new String[500];
        GVariable.kecermatan_jawab[1] = "4";
        LihatNilaiActivity nilai = Robolectric.setupActivity(LihatNilaiActivity.class);
        assertResults(nilai, "1", "1", "1", "33.33 %");
        assertEquals("Soal Nomor : 1", text(nilai, R.id.tv_nomor));

        // Navigation wraps: left from question 1 goes to 3, and right from 3 goes back to 1.
        nilai.findViewById(R.id.btn_left).performClick();
        assertEquals("Soal Nomor : 3", text(nilai, R.id.tv_nomor));
        nilai.findViewById(R.id.btn_right).performClick();
        assertEquals("Soal Nomor : 1", text(nilai, R.id.tv_nomor));
        nilai.findViewById(R.id.btn_right).performClick();
        assertEquals("Jawaban Salah, 4 terdapat pada soal", text(nilai, R.id.tv_keterangan));
        nilai.findViewById(R.id.btn_right).performClick();
        assertEquals("Soal Nomor : 3", text(nilai, R.id.tv_nomor));
        // An unanswered question shows an empty explanation.
        assertEquals("", text(nilai, R.id.tv_keterangan));
    }
}
