/*
 * Checks that InfodanArtikelActivity can be set up from the app's manifest and resources on its
 * own.
 */
package com.lanvilia.teskecermatanpolri;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilia.teskecermatanpolri.InfodanArtikel.InfodanArtikelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfodanArtikelActivityTest {
    @Test
    public void opensFromTheCompiledManifestAndResources() {
        InfodanArtikelActivity activity = Robolectric.setupActivity(InfodanArtikelActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows are added only in ambil_data's response callback, so the list is empty right after
        // setup.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
