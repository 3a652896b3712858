package io.fennotor;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import dagger.android.DaggerBroadcastReceiver;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Hears the end of the media downloads the app queued with the system download manager (the
 * viewer's and the chat's save buttons, the download link). Their ids are kept in downloadIds;
 * a finished download of another app is left alone. A saved file is handed to the media scanner
 * and the user is told it is in Downloads; a failed one is reported as such.
 */
public class DownloadManagerReceiver extends DaggerBroadcastReceiver {

    /**
     * The ids of the downloads the app queued and has not yet heard the end of.
     */
    public static final Set<Long> downloadIds = Collections.synchronizedSet(new HashSet<>());

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        if (id == -1L || !downloadIds.remove(id)) {
            return;
        }

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        int status = DownloadManager.STATUS_FAILED;
        String localUri = null;
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            }
            cursor.close();
        }

        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            if (localUri != null && "file".equals(Uri.parse(localUri).getScheme())) {
                MediaScannerConnection.scanFile(context.getApplicationContext(),
                        new String[]{Uri.parse(localUri).getPath()}, null, null);
            }
            ToastUtils.fromRes(context, R.string.download_complete, Toast.LENGTH_SHORT).show();
        } else {
            ToastUtils.fromRes(context, R.string.download_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
