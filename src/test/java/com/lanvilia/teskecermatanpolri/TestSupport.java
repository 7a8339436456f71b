package com.lanvilia.teskecermatanpolri;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import sheetscript.SheetScriptServer;

final class TestSupport {
    private TestSupport() {
    }

    /** Starts the spreadsheet-script stand-in on a copy of the shipped sheets and points the app at it. */
    static SheetScriptServer startScripts(File folder) throws IOException {
        for (File sheet : new File("stubs/sheets").listFiles()) {
            Files.copy(sheet.toPath(), new File(folder, sheet.getName()).toPath());
        }
        SheetScriptServer server = new SheetScriptServer(folder, 0);
        GVariable.url_script = server.url();
        return server;
    }

    /** Lets the main looper run, with real time for Volley's threads, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
