/*
 * Tests the two article lists (the home cards and the info list reached from the home screen) with
 * the response rows supplied through the Scripts rule. loaded waits until three rows are bound and
 * laid out. tap clicks one row's touch_me view and returns the intent that was started.
 * assertOpens checks that one row opens the Play Store page of this app and the other opens its
 * own link. A no-network case and the adapters' title filters are covered as well.
 */
package com.lanvilia.teskecermatanpolri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilia.teskecermatanpolri.Act2_Beranda.AdapterDataArtikelMenuUtama;
import com.lanvilia.teskecermatanpolri.Act2_Beranda.BerandaActivity;
import com.lanvilia.teskecermatanpolri.Act2_Beranda.ModelDataArtikelMenuUtama;
import com.lanvilia.teskecermatanpolri.InfodanArtikel.InfodanArtikelActivity;
import com.lanvilia.teskecermatanpolri.InfodanArtikel.ListMenuSoalVolley.Adapter_MenuSoal;
import com.lanvilia.teskecermatanpolri.InfodanArtikel.ListMenuSoalVolley.Model_MenuSoal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArtikelTest {
    @Rule
    public TestSupport.Scripts scripts = new TestSupport.Scripts();

    static RecyclerView loaded(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The test needs three rows in the adapter and at least two laid-out children, since tap
        // addresses children 0 and 1.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        return list;
    }

    static Intent tap(Activity activity, RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.touch_me).performClick();
        // Returns null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Intent play, Intent link, String url) {
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanvilia.teskecermatanpolri",
                play.getDataString());
        assertEquals("com.android.vending", play.getPackage());
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(url, link.getDataString());
        assertNull(link.getPackage());
    }

    static InfodanArtikelActivity infoFromHome() {
        BerandaActivity home = Robolectric.setupActivity(BerandaActivity.class);
        home.findViewById(R.id.btn_info_artikel).performClick();
        return TesKecermatanTest.next(home, InfodanArtikelActivity.class);
    }

    @Test
    public void infoListFromTheHomeOpensBothKindsOfLink() throws Exception {
        InfodanArtikelActivity info = infoFromHome();
        RecyclerView list = loaded(info);
        TextView judul = list.getChildAt(0).findViewById(R.id.tv_judul);
        assertEquals("Contoh Soal Psikotes", judul.getText().toString());
        Intent link = tap(info, list, 0);
        assertOpens(tap(info, list, 1), link, "https://example.org/contoh-soal-psikotes");
    }

    @Test
    @Config(qualifiers = "h891dp")
    public void homeCardsOpenBothKindsOfLink() throws Exception {
        BerandaActivity home = Robolectric.setupActivity(BerandaActivity.class);
        RecyclerView cards = loaded(home);
        TextView content = cards.getChildAt(1).findViewById(R.id.tv_content);
        assertEquals("Dukung kami dengan ulasan di Play Store", content.getText().toString());
        Intent link = tap(home, cards, 0);
        assertOpens(tap(home, cards, 1), link, "https://example.org/tips-tes-kecermatan");
    }

    @Test
    public void infoTapWithNoNetworkOpensNothing() throws Exception {
        InfodanArtikelActivity info = infoFromHome();
        RecyclerView list = loaded(info);
        ConnectivityManager connectivity = (ConnectivityManager) info.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity's cek_koneksi_internet returns false. The tap then
        // starts nothing and shows the connection toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(tap(info, list, 0));
        assertEquals("Periksa Paket/Koneksi Internet Anda !", ShadowToast.getTextOfLatestToast());
    }

    /** On a device performFiltering runs on a worker thread, so only publishResults may change the rows. */
    static void assertFilters(RecyclerView.Adapter<?> adapter, String query, int rows) throws Exception {
        Filter filter = ((Filterable) adapter).getFilter();
        int before = adapter.getItemCount();
        // Calls the worker-side step alone and asserts that it left the row count unchanged, then
        // runs the full filter and waits for the published result.
        ReflectionHelpers.callInstanceMethod(filter, "performFiltering", ClassParameter.from(CharSequence.class, query));
        assertEquals(before, adapter.getItemCount());
        filter.filter(query);
        TestSupport.waitFor(() -> adapter.getItemCount() == rows);
    }

    @Test
    public void filtersKeepTitlesContainingTheQueryIgnoringCase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdapterDataArtikelMenuUtama cards = new AdapterDataArtikelMenuUtama(context, new ArrayList<>(List.of(
                new ModelDataArtikelMenuUtama("Tes Kecermatan", "", "", ""),
                new ModelDataArtikelMenuUtama("Jadwal Seleksi", "", "", ""),
                new ModelDataArtikelMenuUtama("Kecermatan Huruf", "", "", ""))));
        // Matching ignores case and finds the query anywhere in the title: "KECERMATAN" keeps "Tes
        // Kecermatan" and "Kecermatan Huruf", which gives 2. An empty query restores all 3 rows.
        assertFilters(cards, "KECERMATAN", 2);
        assertFilters(cards, "seleksi", 1);
        assertFilters(cards, "psikotes", 0);
        assertFilters(cards, "", 3);

        Adapter_MenuSoal info = new Adapter_MenuSoal(context, new ArrayList<>(List.of(
                new Model_MenuSoal("Contoh Soal", "", ""), new Model_MenuSoal("Syarat", "", ""))));
        assertFilters(info, "soal", 1);
        assertFilters(info, "", 2);
    }
}
