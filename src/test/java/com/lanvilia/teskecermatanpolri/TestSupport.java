package com.lanvilia.teskecermatanpolri;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.TemporaryFolder;

import sheetscript.SheetScriptServer;

final class TestSupport {
    private TestSupport() {
    }

    /**
     * A temporary folder with a copy of the shipped sheets, served by the spreadsheet-script
     * stand-in that the app is pointed at.
     */
    static class Scripts extends TemporaryFolder {
        SheetScriptServer server;

        @Override
        protected void before() throws Throwable {
            super.before();
            for (File sheet : new File("stubs/sheets").listFiles()) {
                Files.copy(sheet.toPath(), new File(getRoot(), sheet.getName()).toPath());
            }
            server = new SheetScriptServer(getRoot(), 0);
            GVariable.url_script = server.url();
        }

        @Override
        protected void after() {
            server.stop();
            super.after();
        }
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
