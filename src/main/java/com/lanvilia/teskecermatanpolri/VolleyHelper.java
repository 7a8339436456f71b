package com.lanvilia.teskecermatanpolri;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Sends one request on a queue of its own, and stops that queue's threads once it finishes.
 */
public class VolleyHelper {
    public static void kirimSekali(Context context, Request<?> request) {
        RequestQueue rQueue = Volley.newRequestQueue(context);
        rQueue.addRequestEventListener((req, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                rQueue.stop();
            }
        });
        rQueue.add(request);
    }
}
