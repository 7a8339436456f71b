/*
 * Robolectric tests for the two feedback screens, the plain note and the star rating, run against
 * the loopback sheet server that TestSupport.Scripts starts and points the app at. Each test fills
 * et_note, clicks send, and then either reads the field's error and the latest toast, or waits for
 * the thank-you dialog and reads the rows back from the sheet files. Because the server only
 * writes to these files, a sheet with just its header row proves that nothing was posted.
 */
package com.lanvilia.teskecermatanpolri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lanvilia.teskecermatanpolri.Act2_Beranda.BerandaActivity;
import com.lanvilia.teskecermatanpolri.RattingUlasan.UlasanBurukActivity;
import com.lanvilia.teskecermatanpolri.RattingUlasan.UlasanBurukRattingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UlasanTest {
    /**
     * Index i holds star i+1. The colour loop in the rating test depends on this order.
     */
    static final int[] STARS = {R.id.ic_star_1, R.id.ic_star_2, R.id.ic_star_3, R.id.ic_star_4, R.id.ic_star_5};

    @Rule
    public TestSupport.Scripts scripts = new TestSupport.Scripts();
    /**
     * The server appends only the posted fields named in a sheet's header. The header written
     * below therefore decides which fields each test can see.
     */
    private File buruk, ratting;

    @Before
    public void addSheets() throws Exception {
        buruk = new File(scripts.getRoot(), "SCRIPT_ID_ULASAN_BURUK.tsv");
        ratting = new File(scripts.getRoot(), "SCRIPT_ID_ULASAN_RATTING.tsv");
        Files.writeString(buruk.toPath(), "masukkan_saran\n");
        Files.writeString(ratting.toPath(), "masukkan_saran\trating\n");
    }

    static <T extends Activity> T fromHome(int button, Class<T> type) {
        BerandaActivity home = Robolectric.setupActivity(BerandaActivity.class);
        home.findViewById(button).performClick();
        return TesKecermatanTest.next(home, type);
    }

    static void send(Activity activity, String note) {
        ((EditText) activity.findViewById(R.id.et_note)).setText(note);
        activity.findViewById(R.id.btn_kirim_ulasan).performClick();
    }

    static String error(Activity activity) {
        CharSequence error = ((EditText) activity.findViewById(R.id.et_note)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * The progress dialog must be captured before waiting, because once the thank-you dialog
     * appears it becomes the latest dialog. Clicking btn_no on it is expected to finish the
     * activity.
     */
    static void waitForThanks(Activity activity) throws Exception {
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_no) != null);
        assertFalse(progress.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(activity.isFinishing());
    }

    static List<String> rows(File sheet) throws Exception {
        return Files.readAllLines(sheet.toPath(), StandardCharsets.UTF_8);
    }

    @Test
    public void noteFromTheHomeLandsInItsSheet() throws Exception {
        UlasanBurukActivity ulasan = fromHome(R.id.btn_masukkan_pengguna, UlasanBurukActivity.class);
        // The expected row shows the note trimmed of its outer spaces and newline. Its inner tab
        // is kept, stored by the server's escape as backslash-t.
        send(ulasan, "  Soal huruf\tkurang banyak\n ");
        waitForThanks(ulasan);
        assertEquals(List.of("masukkan_saran", "Soal huruf\\tkurang banyak"), rows(buruk));
    }

    @Test
    public void ratingLightsStarsUpToTheTappedOneAndLandsWithTheNote() throws Exception {
        UlasanBurukRattingActivity rating = fromHome(R.id.btn_rating, UlasanBurukRattingActivity.class);
        int idup = ContextCompat.getColor(rating, R.color.color_bintang_idup);
        int mati = ContextCompat.getColor(rating, R.color.color_bintang_mati);
        // Tapping star 4 and then star 2 checks that a lower tap dims stars lit earlier.
        // Afterwards i < 2 means stars 1–2 use color_bintang_idup and stars 3–5 use
        // color_bintang_mati, and the posted rating is 2.
        rating.findViewById(R.id.ic_star_4).performClick();
        rating.findViewById(R.id.ic_star_2).performClick();
        for (int i = 0; i < 5; i++) {
            assertEquals(new PorterDuffColorFilter(i < 2 ? idup : mati, PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) rating.findViewById(STARS[i])).getColorFilter());
        }
        send(rating, "Bagus");
        waitForThanks(rating);
        assertEquals(List.of("masukkan_saran\trating", "Bagus\t2"), rows(ratting));
    }

    @Test
    public void checksSendNothing() throws Exception {
        // These screens start directly, without going through the home screen.
        UlasanBurukActivity ulasan = Robolectric.setupActivity(UlasanBurukActivity.class);
        send(ulasan, "   ");
        assertEquals("Ulasan harus diisi !", error(ulasan));

        UlasanBurukRattingActivity rating = Robolectric.setupActivity(UlasanBurukRattingActivity.class);
        // With a note but no star, the star check comes first. After star 5 is tapped, the empty
        // note is what gets rejected.
        send(rating, "Bagus");
        assertEquals("Bintang belum dipilih", error(rating));
        rating.findViewById(R.id.ic_star_5).performClick();
        send(rating, "");
        assertEquals("Ulasan harus diisi !", error(rating));

        ConnectivityManager connectivity = (ConnectivityManager) ulasan.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the send stop at the toast. No dialog opens, and both sheets
        // keep only their header row.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        send(ulasan, "Bagus");
        assertEquals("Pastikan Smartphone terhubung dengan Internet", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, rows(buruk).size());
        assertEquals(1, rows(ratting).size());
    }

    @Test
    public void aSendThatGetsNoAnswerShowsTheFailure() throws Exception {
        // The server stops before the activity starts, so the post gets no answer. waitFor allows
        // up to 200 rounds of 25 ms real time plus 50 ms of looper time for the progress dialog to
        // close before the failure toast is checked.
        scripts.server.stop();
        UlasanBurukRattingActivity rating = Robolectric.setupActivity(UlasanBurukRattingActivity.class);
        rating.findViewById(R.id.ic_star_3).performClick();
        send(rating, "Bagus");
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !progress.isShowing());
        assertEquals("Ulasan Ratting Gagal Dikirim, periksa koneksi internet", ShadowToast.getTextOfLatestToast());
    }
}
