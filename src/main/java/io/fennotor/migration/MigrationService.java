/*
 * Runs one migration pass at a time: onStartCommand starts migrate only while the running flag is
 * down, and finish is the one place that lowers it. migrate subscribes twice to the DownloadFixer,
 * once for the counts feeding the notification and once for the move itself, whose value, error or
 * empty end all lead to finish.
 */
package io.fennotor.migration;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import dagger.android.DaggerService;

import io.fennotor.R;
import io.fennotor.data.download.DownloadFixer;
import io.fennotor.data.download.DownloadMigrator;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Moves the downloads of an older version (the download manager's finished files) into the
 * app's Download folder, off the main thread, with its progress in a notification. The moved
 * files are handed to the media scanner. When it ends, successfully or not, the migration is
 * marked done (DownloadMigrator), which MigrationActivity waits for, and the service stops.
 */
public class MigrationService extends DaggerService {

    private static final String TAG = "MigrationService";

    static final String CHANNEL_ID = "migration";
    /**
     * A fixed id, so each progress update replaces the same notification and finish can cancel it.
     */
    static final int NOTIFICATION_ID = 0x6d696772;

    DownloadFixer downloadFixer;
    DownloadMigrator downloadMigrator;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean running;

    public static void start(Context context) {
        context.startService(new Intent(context, MigrationService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!running) {
            running = true;
            migrate();
        }
        // If the system kills the process mid-move, it does not recreate the service on its own.
        return START_NOT_STICKY;
    }

    private void migrate() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; below it NotificationCompat ignores the channel id.
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.migration_channel), NotificationManager.IMPORTANCE_LOW));
        }

        // The total comes once before the per-row counts.
        disposables.add(Observable.combineLatest(downloadFixer.observeTotalCount(),
                downloadFixer.observeMovedCount(), (total, moved) -> new long[]{moved, total})
                .subscribe(progress -> showProgress(notificationManager, progress[0], progress[1]),
                        e -> Log.d(TAG, "progress: " + e.getMessage())));

        // The move runs on the io scheduler and its outcome arrives there too, so finish runs off
        // the main thread. A value says whether files were moved; completing without one is
        // treated as false.
        disposables.add(downloadFixer.moveCompletedDownloads(getApplicationContext())
                .subscribeOn(Schedulers.io())
                .subscribe(moved -> finish(notificationManager, moved),
                        e -> {
                            Log.e(TAG, "migrate: " + e.getMessage());
                            // An error still ends in finish, so the migration is marked done and
                            // the service stops instead of retrying.
                            finish(notificationManager, false);
                        },
                        () -> finish(notificationManager, false)));
    }

    private void showProgress(NotificationManager notificationManager, long moved, long total) {
        // Without a NotificationManager the progress is just not shown; the move goes on.
        if (notificationManager == null) {
            return;
        }
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.img_status_logo)
                .setContentTitle(getString(R.string.migration_title))
                .setContentText(getString(R.string.migration_progress, (int) moved, (int) total))
                .setProgress((int) total, (int) moved, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build());
    }

    private void finish(NotificationManager notificationManager, boolean moved) {
        if (moved) {
            // Only the paths the fixer records as moved are handed to the media scanner; nothing
            // waits for the scan, hence the null callback.
            List<String> paths = downloadFixer.getMovedPaths();
            MediaScannerConnection.scanFile(getApplicationContext(),
                    paths.toArray(new String[0]), null, null);
        }
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        // Lowered on every outcome, failure included, which is what MigrationActivity waits for
        // before it closes.
        downloadMigrator.setNeedMigration(false);
        // Cleared before stopSelf, so a start command arriving before destruction would begin a
        // new pass.
        running = false;
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Disposing stops the progress updates and drops the move's outcome if the service is
        // destroyed early.
        disposables.clear();
        super.onDestroy();
    }
}
