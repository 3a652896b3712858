/*
 * Checks two parts of the migration. In the first, a finished download record is built in the
 * shadow DownloadManager, pointing at a file in the public Download folder, and the migration flag
 * is set. The migration screen is opened, and the service it starts is run by hand, since
 * Robolectric only records a started service. The test then polls until the screen finishes. The
 * second test opens the launcher and checks the version code the app stored.
 */
package io.fennotor.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import io.fennotor.AppDriver;
import io.fennotor.data.download.MigrationPrefs;
import io.fennotor.migration.MigrationActivity;
import io.fennotor.migration.MigrationService;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * An install carried over from an old version: its finished downloads are moved into the app's
 * Download folder by the migration screen's service, which shows the count, and the screen closes
 * once the migration is marked done.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MigrationJobsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void oldDownloadsMoveIntoTheAppsFolder() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        // The old file sits in the public Download folder, where the download record points.
        File old = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "train.png");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), new byte[]{1, 2, 3});
        DownloadManager manager = (DownloadManager) mina.app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(new DownloadManager.Request(Uri.parse("http://cdn.local/train.png")).setDestinationUri(Uri.fromFile(old)));
        // The request is marked successful so it reads as a finished download.
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        new MigrationPrefs(mina.app).getNeedMigrationFix().set(true);

        Activity screen = mina.start(new Intent(mina.app, MigrationActivity.class), 500);
        // Robolectric records the service start without running it, so the service is built and
        // started by hand with start id 1.
        Intent started = shadowOf(mina.app).getNextStartedService();
        assertEquals(MigrationService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(MigrationService.class, started).create().startCommand(0, 1);
        // Polls up to 40 × 100 ms, about 4 s, stopping once the screen is finishing.
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) {
            mina.settle(100);
        }

        File moved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/wit/train.png");
        assertTrue(moved.exists());
        assertFalse(old.exists());
        // The shown count must equal the progress string formatted for 1 of 1 files.
        assertEquals(mina.app.getString(io.fennotor.R.string.migration_progress, 1, 1),
                ((TextView) screen.findViewById(io.fennotor.R.id.migration_count)).getText().toString());
        assertTrue("the screen closes when done", screen.isFinishing());
    }

    @Test
    public void aStartStoresThisVersionSoTheMigrationIsNotDueAgain() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        // Opening the launcher brings up the main screen, whose check stores the version.
        mina.start(mina.launcher(), 3000);
        // The main screen's migration check stored the installed version: 26 and above count as migrated.
        assertTrue(new MigrationPrefs(mina.app).getPreviousVersionCode().get() >= 26);
    }
}
