/*
 * Opens the app's download deep link with storage permission granted, then inspects the request
 * queued with Robolectric's shadow DownloadManager. Completion broadcasts are sent by hand: one
 * for an id the app never queued and one for the app's own request. The latest toast shows how the
 * app's receiver reacted to each.
 */
package io.fennotor.people;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.fennotor.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * A media download opened through the app's download link: the app queues it with the system
 * download manager, and when the system reports it finished the app's receiver tells the user; the
 * end of a download the app did not queue is left alone.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DownloadJobsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Reads the most recent toast's text from tv_text in its view, or returns null when no toast
     * has been shown.
     */
    private static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null
                : ((android.widget.TextView) toast.getView().findViewById(io.fennotor.R.id.tv_text)).getText().toString();
    }

    @Test
    public void aDownloadLinkEndsInTheReceiver() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        // Write permission is granted first so the download link can queue its request.
        shadowOf(mina.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mina.start(new Intent(Intent.ACTION_VIEW, Uri.parse("witapp://download?uri=image/walk0.png")), 2000);

        DownloadManager manager = (DownloadManager) mina.app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());

        // Id 99 was not queued by the app, so no toast may follow.
        mina.app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 99L));
        mina.settle(300);
        assertEquals("another app's download is left alone", null, toast());

        // The receiver's static downloadIds are filtered to those this test's manager knows, and
        // the first one is taken.
        long id = io.fennotor.DownloadManagerReceiver.downloadIds.stream().filter(i -> downloads.getRequest(i) != null).findFirst().get();
        // The request is marked successful before its completion broadcast is sent.
        shadowOf(downloads.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        mina.app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        mina.settle(300);
        assertEquals("Saved to Downloads.", toast());
    }
}
