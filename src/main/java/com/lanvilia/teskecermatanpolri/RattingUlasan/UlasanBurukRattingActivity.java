/*
 * Collects a one-to-five star rating plus a review text and posts both as a form to a script
 * endpoint built from GVariable.url_script. The rating lives in the shared static
 * GVariable.bintang_ratting. It is cleared in onCreate, set by the five star listeners, and read
 * both by the send button's validation and by getParams when the body is built. Once both checks
 * pass, addItemToSheet checks connectivity, shows a progress dialog and hands a single-attempt
 * POST to VolleyHelper.kirimSekali. Success opens a non-cancelable thank-you dialog that closes
 * the activity, while failure only shows a toast.
 */
package com.lanvilia.teskecermatanpolri.RattingUlasan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lanvilia.teskecermatanpolri.GVariable;
import com.lanvilia.teskecermatanpolri.R;
import com.lanvilia.teskecermatanpolri.VolleyHelper;

import java.util.HashMap;
import java.util.Map;

public class UlasanBurukRattingActivity extends AppCompatActivity {
    Button BTNKirimUlasan;
    EditText ETNote;
    AlertDialog.Builder dialog;
    AlertDialog show,show_cat;
    LayoutInflater inflater;
    View dialogView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasan_ratting);
        merubahStatusBarColor("#1E8AE4");
        // Cleared on every creation, so a rating left in the shared field from an earlier visit
        // cannot pass the star check without a new tap.
        GVariable.bintang_ratting="";
        ETNote=findViewById(R.id.et_note);

        BTNKirimUlasan=findViewById(R.id.btn_kirim_ulasan);
        BTNKirimUlasan.setOnClickListener(v -> {

            // The star check runs before the text check, so with neither filled only the star
            // message shows. It is attached to ETNote because the stars show no error of their
            // own, and focus is not moved.
            if (GVariable.bintang_ratting == ""){
                ETNote.setError("Bintang belum dipilih");
            }

            else if (ETNote.getText().toString().trim().isEmpty()){
                ETNote.setError("Ulasan harus diisi !");
                ETNote.requestFocus();
            }

            else{
                addItemToSheet();
            }


        });

        ImageView ic_star_1=findViewById(R.id.ic_star_1);
        ImageView ic_star_2=findViewById(R.id.ic_star_2);
        ImageView ic_star_3=findViewById(R.id.ic_star_3);
        ImageView ic_star_4=findViewById(R.id.ic_star_4);
        ImageView ic_star_5=findViewById(R.id.ic_star_5);

        // Both tints are resolved once and captured by all five listeners. color_bintang_mati
        // marks stars above the chosen one, and color_bintang_idup marks the chosen star and those
        // below it.
        final int color_bintang_mati = ContextCompat.getColor(UlasanBurukRattingActivity.this, R.color.color_bintang_mati);
        final int color_bintang_idup = ContextCompat.getColor(UlasanBurukRattingActivity.this, R.color.color_bintang_idup);

        // All five stars start in the unchosen tint, matching the empty rating set above.
        ic_star_1.setColorFilter(color_bintang_mati);
        ic_star_2.setColorFilter(color_bintang_mati);
        ic_star_3.setColorFilter(color_bintang_mati);
        ic_star_4.setColorFilter(color_bintang_mati);
        ic_star_5.setColorFilter(color_bintang_mati);

        // Each star listener stores its own number n and tints stars 1 to n as chosen and the rest
        // as unchosen, so the display matches the stored value. For example, tapping star 3 stores
        // "3", lights stars 1 to 3 and dims 4 and 5. Tapping a lower star after a higher one
        // lowers the rating the same way.
        ic_star_1.setOnClickListener(v -> {

            GVariable.bintang_ratting="1";
            ic_star_1.setColorFilter(color_bintang_idup);
            ic_star_2.setColorFilter(color_bintang_mati);
            ic_star_3.setColorFilter(color_bintang_mati);
            ic_star_4.setColorFilter(color_bintang_mati);
            ic_star_5.setColorFilter(color_bintang_mati);
        });

        ic_star_2.setOnClickListener(v -> {

            GVariable.bintang_ratting="2";
            ic_star_1.setColorFilter(color_bintang_idup);
            ic_star_2.setColorFilter(color_bintang_idup);
            ic_star_3.setColorFilter(color_bintang_mati);
            ic_star_4.setColorFilter(color_bintang_mati);
            ic_star_5.setColorFilter(color_bintang_mati);
        });

        ic_star_3.setOnClickListener(v -> {
            GVariable.bintang_ratting="3";
            ic_star_1.setColorFilter(color_bintang_idup);
            ic_star_2.setColorFilter(color_bintang_idup);
            ic_star_3.setColorFilter(color_bintang_idup);
            ic_star_4.setColorFilter(color_bintang_mati);
            ic_star_5.setColorFilter(color_bintang_mati);
        });

        ic_star_4.setOnClickListener(v -> {

            GVariable.bintang_ratting="4";
            ic_star_1.setColorFilter(color_bintang_idup);
            ic_star_2.setColorFilter(color_bintang_idup);
            ic_star_3.setColorFilter(color_bintang_idup);
            ic_star_4.setColorFilter(color_bintang_idup);
            ic_star_5.setColorFilter(color_bintang_mati);
        });

        // The top star stores "5" and lights all five, leaving none dimmed.
        ic_star_5.setOnClickListener(v -> {

            GVariable.bintang_ratting="5";
            ic_star_1.setColorFilter(color_bintang_idup);
            ic_star_2.setColorFilter(color_bintang_idup);
            ic_star_3.setColorFilter(color_bintang_idup);
            ic_star_4.setColorFilter(color_bintang_idup);
            ic_star_5.setColorFilter(color_bintang_idup);
        });
    }

    private void addItemToSheet() {

        Boolean mobileOnline = cek_koneksi_internet();
        // When offline, only a toast shows, and the chosen rating and the typed text stay in place
        // for another try.
        if (mobileOnline.equals(true)) {

            final ProgressDialog loading = ProgressDialog.show(this,"Mengirim Ulasan", "Sedang mengirim...");

            // Differs from UlasanBurukActivity only in the path appended to GVariable.url_script,
            // the failure text and the extra rating field.
            StringRequest request = new StringRequest(Request.Method.POST, GVariable.url_script + "SCRIPT_ID_ULASAN_RATTING/exec",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The response body is not read, so any successful reply counts as
                            // sent and opens the thank-you dialog.
                            loading.dismiss();


                            dialogTerimakasih();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            loading.dismiss();
                            Toast.makeText(UlasanBurukRattingActivity.this, "Ulasan Ratting Gagal Dikirim, periksa koneksi internet", Toast.LENGTH_LONG).show();
                        }
                    }){
                @Override
                protected Map<String, String> getParams() {

                    // Built when Volley assembles the form body, so the rating is read from the
                    // shared field at send time. rating carries the digit string "1" to "5" set by
                    // a star listener, and masukkan_saran carries the trimmed note.
                    Map<String,String> params = new HashMap<>();
                    params.put("action","addItem");
                    params.put("masukkan_saran",ETNote.getText().toString().trim());
                    params.put("rating", GVariable.bintang_ratting);
                    return params;
                }
            };

            // The timeout is 50000 ms with zero retries, so each send makes one attempt and the
            // backoff multiplier never applies.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    50000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));

            VolleyHelper.kirimSekali(UlasanBurukRattingActivity.this, request);

        } else {

            Toast.makeText(UlasanBurukRattingActivity.this, "Pastikan Smartphone terhubung dengan Internet", Toast.LENGTH_LONG).show();
        }
    }



    public void dialogTerimakasih() {
        dialog = new AlertDialog.Builder(this,R.style.dialogstyle);
        inflater = getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_dialog_terimakasih,null);
        dialog.setView(dialogView);
        // With the dialog not cancelable and btnYes hidden below, btnNo is the only way to leave,
        // and it also finishes the activity.
        dialog.setCancelable(false);
        show = dialog.show();
        show.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The width is widened after show() by copying the live window's attributes, which keeps
        // every other window setting unchanged.
        lp.copyFrom(show.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        show.getWindow().setAttributes(lp);

        final TextView btnYes = dialogView.findViewById(R.id.btn_yes);
        final TextView btnNo = dialogView.findViewById(R.id.btn_no);

        btnYes.setVisibility(View.GONE);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();

            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
                finish();
                overridePendingTransition(R.anim.fade_in_, R.anim.fade_out_);
            }
        });
    }



    public boolean cek_koneksi_internet() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // A null active network means offline. A network that is still connecting passes as
        // online, so such a send may still end in the error toast.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This uses the same fade pair as when btnNo in the thank-you dialog closes the screen.
        overridePendingTransition(R.anim.fade_in_, R.anim.fade_out_);
    }

    void merubahStatusBarColor(String kode_warna){
        Window window = this.getWindow();
        // This flag is needed for setStatusBarColor to take effect. Color.parseColor throws on a
        // malformed hex string.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(kode_warna));
    }
}
