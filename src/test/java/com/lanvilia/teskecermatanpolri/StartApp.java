/*
 * Runs the app's home screen for a person to look at. It serves the shipped sheets from
 * stubs/sheets on port 8765 and points GVariable.url_script at that server. It then starts
 * BerandaActivity, waits for the cards and their images, prints every visible text and writes the
 * rendered screen to a PNG file. The finally block stops the server even when a step throws.
 */
package com.lanvilia.teskecermatanpolri;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilia.teskecermatanpolri.Act2_Beranda.BerandaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import sheetscript.SheetScriptServer;

/**
 * Starts the app here (the README's start command, not part of the test run): the spreadsheet
 * stand-in on the shipped sheets at port 8765, then the home screen; prints its texts and writes
 * target/beranda.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        SheetScriptServer server = new SheetScriptServer(new File("stubs/sheets"), 8765);
        try {
            // Set before the activity starts, because BerandaActivity builds its request address
            // in onCreate.
            GVariable.url_script = server.url();
            BerandaActivity activity = Robolectric.setupActivity(BerandaActivity.class);
            RecyclerView cards = activity.findViewById(R.id.recycler_view);
            TestSupport.waitFor(() -> cards.getChildCount() > 0);
            // Time for the thumbnails.
            for (int i = 0; i < 20; i++) {
                // The real sleep gives background image loads time to finish, and idling the
                // looper then delivers their results to the views.
                Thread.sleep(100);
                TesKecermatanTest.idle(100);
            }
            View screen = activity.getWindow().getDecorView();
            printTexts(screen);
            // The bitmap takes the decor view's size, which the w411dp-h891dp qualifier fixes.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream("target/beranda.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("Screen written to target/beranda.png");
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // TextViews that are hidden, or inside hidden parents, are skipped; any other ViewGroup is
        // walked depth-first in child order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
