/*
 * Collects a free-text review, rejects blank input, and posts the note as a form to a script
 * endpoint built from GVariable.url_script. The send button calls addItemToSheet, which checks
 * connectivity, shows a progress dialog and hands a single-attempt POST to
 * VolleyHelper.kirimSekali. A successful reply opens a thank-you dialog that closes the activity.
 * A failure only shows a toast, and the text stays for another try.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

public class UlasanBurukActivity extends AppCompatActivity {
    Button BTNKirimUlasan;
    EditText ETNote;
    AlertDialog.Builder dialog;
    AlertDialog show,show_cat;
    LayoutInflater inflater;
    View dialogView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasan_buruk);
        merubahStatusBarColor("#1E8AE4");

        ETNote=findViewById(R.id.et_note);

        BTNKirimUlasan=findViewById(R.id.btn_kirim_ulasan);
        BTNKirimUlasan.setOnClickListener(v -> {

            // Whitespace-only text counts as empty, so a note of spaces gets an inline error,
            // focus moves to the field, and nothing is sent.
            if (ETNote.getText().toString().trim().isEmpty()){
                ETNote.setError("Ulasan harus diisi !");
                ETNote.requestFocus();
            }

            else{
                addItemToSheet();
            }


        });
    }

    /**
     * When offline, only a toast appears and no request is built. Otherwise the progress dialog
     * stays up until one of the two Volley callbacks dismisses it.
     */
    private void addItemToSheet() {

        Boolean mobileOnline = cek_koneksi_internet();
        if (mobileOnline.equals(true)) {

            final ProgressDialog loading = ProgressDialog.show(this,"Mengirim Ulasan", "Sedang mengirim...");

            StringRequest request = new StringRequest(Request.Method.POST, GVariable.url_script + "SCRIPT_ID_ULASAN_BURUK/exec",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The response body is not read, so any successful reply counts as
                            // sent.
                            loading.dismiss();


                            dialogTerimakasih();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            loading.dismiss();
                            Toast.makeText(UlasanBurukActivity.this, "Catatan Gagal Dikirim, periksa koneksi internet", Toast.LENGTH_LONG).show();
                        }
                    }){
                @Override
                protected Map<String, String> getParams() {

                    // Volley calls this when it builds the form body. The note is therefore read
                    // from ETNote at send time and trimmed the same way as in the validation.
                    Map<String,String> params = new HashMap<>();
                    params.put("action","addItem");
                    params.put("masukkan_saran",ETNote.getText().toString().trim());
                    return params;
                }
            };

            // The timeout is 50000 ms with zero retries. A slow or failed reply reaches the error
            // listener after one attempt, and the backoff multiplier never applies.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    50000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));

            VolleyHelper.kirimSekali(UlasanBurukActivity.this, request);

        } else {

            Toast.makeText(UlasanBurukActivity.this, "Pastikan Smartphone terhubung dengan Internet", Toast.LENGTH_LONG).show();
        }
    }



    public void dialogTerimakasih() {
        dialog = new AlertDialog.Builder(this,R.style.dialogstyle);
        inflater = getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_dialog_terimakasih,null);
        dialog.setView(dialogView);
        // The dialog is not cancelable, so back or an outside tap cannot close it. Together with
        // btnYes being hidden below, btnNo is the only way out, and it also ends the activity.
        dialog.setCancelable(false);
        show = dialog.show();
        show.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Attributes are copied from the already shown window and only the width is changed. The
        // dialog spans the screen width and keeps its other settings.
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

        // A null active network means offline. A network that is still connecting counts as
        // online, so such a send can still end in the error toast.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in_, R.anim.fade_out_);
    }

    void merubahStatusBarColor(String kode_warna){
        Window window = this.getWindow();
        // This flag lets the window draw the status bar background, which setStatusBarColor needs
        // to take effect. Color.parseColor throws on a malformed hex string.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(kode_warna));
    }
}
