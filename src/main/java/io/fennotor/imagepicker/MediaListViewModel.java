/*
 * View model that lists media from MediaStore's external files table. createCursor queries images
 * plus files whose MIME type matches the mp4 extension, skipping empty files and putting the
 * newest first. subscribe loads the folder list and keeps the content observer. It reloads folders
 * whenever that observer reports true, and every subscription is added to disposables.
 */
package io.fennotor.imagepicker;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import g.a.k_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.schedulers.Schedulers;

import io.fennotor.R;

public class MediaListViewModel extends ImagePickerViewModel {

    private static final String[] PROJECTION = new String[] {
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns._ID,

    };

    private final static Uri EXTERNAL_CONTENT_URI = MediaStore.Files.getContentUri("external");

    public MediaListViewModel(Application application) {
        super(application);
    }

    @Override
    void subscribe() {
        // The folder list is stored with "**allImagesPath**" passed as the second argument to
        // setFolders.
        disposables.add(loadFolderList()
            .G(mediaFolders -> setFolders(mediaFolders, "**allImagesPath**")));

        // The observer is stored in contentObserver before its change stream is used. The stream
        // goes through BackpressureStrategy.LATEST, which keeps only the newest value when the
        // consumer lags, and Schedulers.io(). Only a true value triggers reloadFolders.
        disposables.add(createContentObservable().T()
            .G(observer -> {
                contentObserver = observer;
                disposables.add(contentObserver.changeSubject()
                    .R0(BackpressureStrategy.LATEST)
                    .b0(Schedulers.io())
                    .v0(reloaded -> {
                        if (reloaded) reloadFolders();
                    }));
            }));
        disposables.add(croppedBitmapData.t().E0());
    }

    @Override
    k_2<Cursor> createCursor() {
        // The single selection argument is MimeTypeMap's type for "mp4", which is null if the map
        // has no entry for that extension.
        final String[] MEDIA_SELECT_PNG_JPEG_SELECTION_ARGS = { MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp4") };

        // The selection is (media_type = image OR mime_type = ?) AND size > 0, ordered by
        // date_added descending. Example: a zero-byte JPEG is excluded, and a non-empty mp4 file
        // is included.
        return k_2.v(() -> contentResolver.query(EXTERNAL_CONTENT_URI, PROJECTION,
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?) AND " + MediaStore.Files.FileColumns.SIZE + " > 0",
            MEDIA_SELECT_PNG_JPEG_SELECTION_ARGS, MediaStore.Files.FileColumns.DATE_ADDED + " DESC"));
    }
}
