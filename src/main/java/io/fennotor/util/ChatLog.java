package io.fennotor.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import io.fennotor.DownloadManagerReceiver;
import io.fennotor.R;

/**
 * Saves media (a chat image, a story video) from its url into the public Downloads folder through
 * the system download manager. The file is named by the current time plus the extension; the
 * download id is recorded in DownloadManagerReceiver.downloadIds. Nothing is queued when the
 * download service is unavailable.
 */
public class ChatLog {

    private final Context context;

    public ChatLog(Context context) {
        this.context = context.getApplicationContext();
    }

    public void download(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String extension = FileUtils.getExtension(context, uri);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(context.getString(R.string.common_app_name));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                System.currentTimeMillis() + (TextUtils.isEmpty(extension) ? "" : "." + extension));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        long id = manager.enqueue(request);
        DownloadManagerReceiver.downloadIds.add(id);
    }

    public void save(String url) {
        download(url);
    }

    public void saveMedia(String url) {
        download(url);
    }
}
