/*
 * Moves the files of the downloads that the system DownloadManager lists as successful into a
 * "wit" folder under the public Downloads directory. moveCompletedDownloads hands
 * queryAndMoveDownloads to k_2.v. For each row, that method takes a path from the local file URI,
 * or else from the media provider URI. If the file exists, it moves the file and records the
 * download id, the new path and a resolved URI in three parallel lists that the getters return.
 * The row count is passed to totalCountSubject before the loop, and a running count to
 * movedCountSubject after each row. hasCompletedDownloads only checks whether any successful row
 * exists.
 */
package io.fennotor.data.download;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.URLUtil;

import d.d.a.h_2;

import g.a.k_2;
import g.a.m0.b_2;

import io.fennotor.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DownloadFixer {
    private static final String TAG = "k";
    /**
     * These are the objects returned by observeMovedCount and observeTotalCount, and
     * queryAndMoveDownloads feeds values into them through d.
     */
    private b_2<Long> movedCountSubject = b_2.c1();
    private b_2<Long> totalCountSubject = b_2.c1();

    /**
     * Entry i in each of the three lists belongs to the same moved file. The lists are cleared at
     * the start of every run that gets a cursor.
     */
    private final List<Long> movedIds = new ArrayList<>();
    private final List<String> movedPaths = new ArrayList<>();
    private final List<String> movedUris = new ArrayList<>();

    /**
     * Reads the DATA column of the first row returned for fileUri. It returns "" when the query
     * gives null or no rows, and it closes the cursor on both paths.
     */
    private static String queryFilePath(ContentResolver resolver, Uri fileUri) {
        Cursor cursor = resolver.query(fileUri, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();

            return filePath;
        }
        if (cursor != null) {
            cursor.close();
        }
        return "";
    }

    /**
     * Gives true only if moveFile completes without an IOException. A failure is printed and gives
     * false, so the caller skips recording that row.
     */
    private static boolean moveAndScanFile(Context context, File file, File newFile) {
        boolean moved = false;
        try {
            org.apache.commons.io.FileUtils.moveFile(file, newFile);
            moved = true;

            if (file != null && newFile != null) {
                Log.d(TAG, "moveAndScanFile: true dFile " + file.getPath() + " mFile " + newFile.getPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return moved;
    }

    /**
     * Returns true if at least one file moved. It returns false when there is no DownloadManager,
     * no cursor, or no successful move.
     */
    private boolean queryAndMoveDownloads(Context context) {
        long t1 = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) return false;

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
        Cursor cursor = downloadManager.query(query);

        boolean result = false;
        long count = 0;

        if (cursor != null) {
            // The lists are reset only when a cursor exists, so a null cursor leaves the previous
            // run's results visible through the getters.
            movedIds.clear();
            movedPaths.clear();
            movedUris.clear();
            long totalCount = cursor.getCount();

            totalCountSubject.d(totalCount);

            // If moveToFirst returns false there are no rows, and nothing is handled or counted.
            if (cursor.moveToFirst()) {
                if (cursor.getCount() > 0) {
                    while (true) {
                        long t3 = System.currentTimeMillis();
                        long localId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                        String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        String mUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIAPROVIDER_URI));

                        // The cursor advances before the row is handled, and the loop breaks after
                        // the row whose advance failed. For example, with 3 rows moveToNext gives
                        // true, true, false, so exactly three rows are handled.
                        boolean iterable = cursor.moveToNext();
                        boolean pathError = false;

                        String filePath = h_2.l(localUri)
                                .c(URLUtil::isFileUrl)
                                .j(path -> Uri.parse(path).getPath())
                                .m("");

                        // 파일 URI 가 없으면 미디어 프로바이더에서 경로를 찾는다
                        if (StringUtils.isEmpty(filePath)) {
                            // pathError only records that this fallback ran. It is logged as
                            // pathFromUri and does not stop the move.
                            filePath = queryFilePath(resolver, Uri.parse(h_2.l(mUri).m("")));
                            pathError = true;
                        }

                        File dFile = null;
                        boolean exist = false;
                        // A row is moved only when some path was found and a file exists there.
                        // Any other row is just counted.
                        if (StringUtils.isNotEmpty(filePath)) {
                            dFile = new File(filePath);
                            exist = dFile.exists();
                        }

                        if (exist) {
                            // The destination keeps the source name. For example, a file named
                            // a.jpg goes to <external storage>/Download/wit/a.jpg.
                            String targetPath = Environment.getExternalStorageDirectory().getPath()
                                    + File.separator
                                    + Environment.DIRECTORY_DOWNLOADS
                                    + File.separator + "wit";

                            File mFile = new File(targetPath, dFile.getName());

                            boolean moved = moveAndScanFile(context, dFile, mFile);

                            // Only a successful move adds to all three lists, which keeps them the
                            // same length, and sets result to true.
                            if (moved) {
                                movedIds.add(localId);
                                movedPaths.add(mFile.getAbsolutePath());
                                movedUris.add(FileUtils.getFilePath(context, Uri.fromFile(mFile)));
                                result = moved;
                            }
                        }

                        // The count rises for every handled row, moved or not. After a full pass
                        // of 3 rows the last value sent is 3.
                        movedCountSubject.d(++count);
                        Log.d(TAG, "queryToDownloadManager: cursor while " +
                                "" + " localUri " + localUri +
                                " mediaProviderUri " + mUri +
                                " pathFromContent " + filePath +
                                " exist " + exist +
                                " pathFromUri " + pathError +
                                " latency " + (System.currentTimeMillis() - t3));

                        if (!iterable) {
                            break;
                        }
                    }
                }
            }

            cursor.close();
            // count is replaced by the cursor's row count, but only for the summary log below.
            count = totalCount;
        }

        Log.d(TAG, "queryToDownloadManager: latency " + (System.currentTimeMillis() - t1) + " count " + count);

        return result;
    }

    /**
     * The number of successful downloads found by the next move, sent once before the move.
     */
    public g.a.p<Long> observeTotalCount() {
        return totalCountSubject;
    }

    /**
     * The running count of the rows handled by a move (moved or skipped), sent after each row.
     */
    public g.a.p<Long> observeMovedCount() {
        return movedCountSubject;
    }

    /**
     * Returns the field itself, so a later run's clear and refill show up in a list already handed
     * out.
     */
    public List<Long> getMovedIds() {
        return movedIds;
    }

    public List<String> getMovedPaths() {
        return movedPaths;
    }

    public List<String> getMovedUris() {
        return movedUris;
    }

    /**
     * Queries the successful rows right away, while this method runs. It passes true to k_2.w when
     * there is at least one row, and false for no rows, no cursor or no DownloadManager.
     */
    public k_2<Boolean> hasCompletedDownloads(Context context) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) return k_2.w(false);

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
        Cursor cursor = downloadManager.query(query);
        boolean result = false;
        if (cursor != null) {
            result = cursor.getCount() > 0;
            cursor.close();
        }

        return k_2.w(result);
    }

    public k_2<Boolean> moveCompletedDownloads(Context context) {
        return k_2.v(() -> queryAndMoveDownloads(context));
    }
}
