package io.fennotor.writing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import io.fennotor.AppDriver;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;

/** The phone's gallery for the picker tests: PNGs on the device listed in a media store (Robolectric's is empty). */
public final class Gallery {

    private Gallery() {
    }

    /** Grants the photo permission and puts a width x height PNG of this colour on the device and in the media store. */
    public static File addPicture(AppDriver d, String name, int width, int height, int color) throws Exception {
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        File picture = new File(d.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, picture.getPath());
        row.put(MediaStore.Images.Media.DISPLAY_NAME, picture.getName());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        row.put(MediaStore.Images.Media.SIZE, picture.length());
        row.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        d.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return picture;
    }

    /**
     * The device's media store as the system keeps it: one table of files with their media type, which the
     * files URI lists whole and the images URI lists as the images; the pickers query it with their own
     * columns, selection and order.
     */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                    + " _size INTEGER, date_added INTEGER, media_type INTEGER)");
            db.execSQL("CREATE VIEW images AS SELECT * FROM files WHERE media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            return true;
        }

        private static boolean images(Uri uri) {
            return uri.getPathSegments().contains("images");
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return db.query(images(uri) ? "images" : "files", columns, where, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            if (images(uri)) row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            Uri inserted = ContentUris.withAppendedId(uri, db.insert("files", null, row));
            getContext().getContentResolver().notifyChange(uri, null);
            return inserted;
        }
        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
