/*
 * Shows a list of rows fetched from the address in GVariable.url_menu_soal. It also offers a
 * connectivity check and two ways to open a row's link: a Play Store page by package name, or any
 * URI through ACTION_VIEW. onCreate attaches the adapter to modelMenuSoalList first. ambil_data
 * then appends parsed rows to that list and notifies the adapter. Both opening helpers catch
 * ActivityNotFoundException, so a missing handler leaves the user on this screen.
 */
package com.lanvilia.teskecermatanpolri.InfodanArtikel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.lanvilia.teskecermatanpolri.GVariable;
import com.lanvilia.teskecermatanpolri.InfodanArtikel.ListMenuSoalVolley.Adapter_MenuSoal;
import com.lanvilia.teskecermatanpolri.InfodanArtikel.ListMenuSoalVolley.Model_MenuSoal;
import com.lanvilia.teskecermatanpolri.R;
import com.lanvilia.teskecermatanpolri.VolleyHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The info list: the rows of the sheet at GVariable.url_menu_soal, each opening its link.
 */
public class InfodanArtikelActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    List<Model_MenuSoal> modelMenuSoalList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_dan_artikel_activity);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Attached before ambil_data, because the response callback notifies whatever adapter the
        // list holds.
        recyclerView.setAdapter(new Adapter_MenuSoal(this, modelMenuSoalList));
        ambil_data();
    }

    void ambil_data() {
        // The address is read from GVariable when the request is made, so its value is whatever
        // was last stored there, normally by the home screen's info button.
        VolleyHelper.kirimSekali(this, new JsonArrayRequest(GVariable.url_menu_soal, response -> {
            try {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject row = response.getJSONObject(i);
                    // Only title, thumbnail and link are read. A row missing one of them ends the
                    // loop with the earlier rows kept, and the adapter is still notified.
                    modelMenuSoalList.add(new Model_MenuSoal(row.getString("judul"),
                            row.getString("url_gambar"), row.getString("url_info")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            recyclerView.getAdapter().notifyDataSetChanged();
        }, error -> Log.e("InfodanArtikelActivity", String.valueOf(error))));
    }

    /**
     * Returns false when there is no active network; otherwise it reports whether that network is
     * connected or connecting.
     */
    public boolean cek_koneksi_internet() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Opens the Play Store page of a package name such as "com.example.app".
     */
    public void do_activity_market(String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The argument becomes the id query parameter, e.g. com.lanvilia.teskecermatanpolri.
            // setPackage limits the intent to the Play Store app, so without that app the
            // exception is caught and nothing opens.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + link));
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    public void do_activity_link(String link) {
        try {
            // Any URI works; with no app able to view it, the exception is printed and no activity
            // starts.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
}
