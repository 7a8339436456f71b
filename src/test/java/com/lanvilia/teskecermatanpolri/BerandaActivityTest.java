/*
 * Checks the app's launch path: the launcher intent resolves to BerandaActivity, the home cards
 * load with their first title, and the "Huruf 150" menu button stores the letters kind, the count
 * 150 and 150 / 10 = 15 minutes in GVariable before it starts HalamanPersiapanActivity.
 */
package com.lanvilia.teskecermatanpolri;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilia.teskecermatanpolri.Act2_Beranda.BerandaActivity;
import com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan.HalamanPersiapanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BerandaActivityTest {
    @Rule
    public TestSupport.Scripts scripts = new TestSupport.Scripts();

    @Test
    public void launcherShowsMenuAndArticlesAndAMenuTapOpensThePreparation() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(BerandaActivity.class.getName(), launch.getComponent().getClassName());
        BerandaActivity activity = Robolectric.buildActivity(BerandaActivity.class, launch).setup().get();

        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        // The cards arrive from an asynchronous request, so the test waits until all three are in
        // the adapter and at least one is laid out.
        TestSupport.waitFor(() -> cards.getAdapter().getItemCount() == 3 && cards.getChildCount() > 0);
        TextView title = cards.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("Tips Lolos Tes Kecermatan", title.getText().toString());

        TextView menu = activity.findViewById(R.id.kecermatan_huruf_150);
        assertEquals("Huruf 150", menu.getText().toString());
        menu.performClick();
        assertEquals("huruf", GVariable.jenis_kecermatan);
        assertEquals("150", GVariable.jumlah_soal_kecermatan);
        assertEquals("15", GVariable.waktu_menit);
        assertEquals(HalamanPersiapanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
