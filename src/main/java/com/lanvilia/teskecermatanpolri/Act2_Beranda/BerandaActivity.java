/*
 * Builds the home screen and starts the screens reached from it. It pairs each of eight question
 * counts with a digits button and a letters button. A tap on one of these stores the test kind,
 * the count and the minutes in shared GVariable fields and then starts HalamanPersiapanActivity.
 * The feedback, rating and info buttons start their activities through buka. The article list is
 * bound to modelDataArtikelList before ambil_artikel runs, so the response callback only has to
 * append to that same list and notify the adapter.
 */
package com.lanvilia.teskecermatanpolri.Act2_Beranda;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.lanvilia.teskecermatanpolri.AdmobHelper.BannerAdHelper;
import com.lanvilia.teskecermatanpolri.GVariable;
import com.lanvilia.teskecermatanpolri.InfodanArtikel.InfodanArtikelActivity;
import com.lanvilia.teskecermatanpolri.MenuTes_Kecermatan.HalamanPersiapanActivity;
import com.lanvilia.teskecermatanpolri.R;
import com.lanvilia.teskecermatanpolri.VolleyHelper;
import com.lanvilia.teskecermatanpolri.RattingUlasan.UlasanBurukActivity;
import com.lanvilia.teskecermatanpolri.RattingUlasan.UlasanBurukRattingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the test menu (digits or letters, by question count), the feedback, rating and info
 * buttons, and the article cards.
 */
public class BerandaActivity extends AppCompatActivity {
    /**
     * Set in onCreate before ambil_artikel runs, because the response callback reaches the adapter
     * through this field.
     */
    RecyclerView recyclerView;
    /**
     * The adapter keeps this same list instance, so rows appended here by ambil_artikel show up
     * once the adapter is notified.
     */
    List<ModelDataArtikelMenuUtama> modelDataArtikelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beranda_tes_kecermatan2);

        // The three arrays run in parallel: index i pairs a count with its digits button and its
        // letters button, so they must keep the same length and order. For example, i = 2 wires
        // kecermatan_angka_150 and kecermatan_huruf_150, both with 150.
        int[] jumlah = {50, 100, 150, 200, 250, 300, 400, 500};
        int[] angka = {R.id.kecermatan_angka_50, R.id.kecermatan_angka_100, R.id.kecermatan_angka_150,
                R.id.kecermatan_angka_200, R.id.kecermatan_angka_250, R.id.kecermatan_angka_300,
                R.id.kecermatan_angka_400, R.id.kecermatan_angka_500};
        int[] huruf = {R.id.kecermatan_huruf_50, R.id.kecermatan_huruf_100, R.id.kecermatan_huruf_150,
                R.id.kecermatan_huruf_200, R.id.kecermatan_huruf_250, R.id.kecermatan_huruf_300,
                R.id.kecermatan_huruf_400, R.id.kecermatan_huruf_500};
        for (int i = 0; i < jumlah.length; i++) {
            menu_kecermatan(angka[i], "angka", jumlah[i]);
            menu_kecermatan(huruf[i], "huruf", jumlah[i]);
        }

        findViewById(R.id.btn_masukkan_pengguna).setOnClickListener(v -> buka(UlasanBurukActivity.class));
        findViewById(R.id.btn_rating).setOnClickListener(v -> buka(UlasanBurukRattingActivity.class));
        findViewById(R.id.btn_info_artikel).setOnClickListener(v -> {
            // The address is set just before the info screen opens, because InfodanArtikelActivity
            // requests GVariable.url_menu_soal in its onCreate.
            GVariable.url_menu_soal = GVariable.url_script + "SCRIPT_ID_MENU_SOAL/exec";
            buka(InfodanArtikelActivity.class);
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must be attached before ambil_artikel, since the response callback calls
        // getAdapter().notifyDataSetChanged().
        recyclerView.setAdapter(new AdapterDataArtikelMenuUtama(this, modelDataArtikelList));
        ambil_artikel();

        new BannerAdHelper(this).loadAd();
    }

    /**
     * The test takes a tenth of its question count in minutes: 50 questions, 5 minutes.
     */
    void menu_kecermatan(int id, String jenis, int jumlah) {
        // Each listener captures its own id, kind and count. Every count here is a multiple of 10,
        // so the integer division is exact: 150 gives "150" questions and "15" minutes.
        findViewById(id).setOnClickListener(v -> {
            GVariable.jenis_kecermatan = jenis;
            GVariable.jumlah_soal_kecermatan = String.valueOf(jumlah);
            GVariable.waktu_menit = String.valueOf(jumlah / 10);
            buka(HalamanPersiapanActivity.class);
        });
    }

    /**
     * Starts the given activity from this one. The fade animations replace the default transition,
     * and the override takes effect only because it follows startActivity.
     */
    void buka(Class<?> activity) {
        startActivity(new Intent(this, activity));
        overridePendingTransition(R.anim.fade_in_, R.anim.fade_out_);
    }

    /**
     * Each call appends rows and never clears the list. A row that lacks one of the four keys
     * throws JSONException at that row, which ends the loop. Rows parsed before it stay, and the
     * adapter is still notified. On a network error the failure is only logged and the list keeps
     * its earlier rows.
     */
    void ambil_artikel() {
        String url = GVariable.url_script + "SCRIPT_ID_ARTIKEL/exec";
        VolleyHelper.kirimSekali(this, new JsonArrayRequest(url, response -> {
            try {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject row = response.getJSONObject(i);
                    modelDataArtikelList.add(new ModelDataArtikelMenuUtama(row.getString("judul"),
                            row.getString("deskripsi"), row.getString("url_gambar"),
                            row.getString("url_info")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            recyclerView.getAdapter().notifyDataSetChanged();
        }, error -> Log.e("BerandaActivity", String.valueOf(error))));
    }
}
