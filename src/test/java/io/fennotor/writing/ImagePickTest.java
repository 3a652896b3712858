package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.addActor;
import static io.fennotor.writing.ChatStoryTest.post;
import static io.fennotor.writing.ChatStoryTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import com.google.gson.JsonObject;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Adds a picture from the phone to a chat story: a PNG on the device is in the media store, the chat
 * editor's photo button opens the gallery picker, the picture is picked and confirmed, the picker
 * uploads it, and the saved story's talks on the server hold the uploaded picture.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImagePickTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void pickImageIntoChatStory() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        addPicture(d, "sea.png", 60, 80);

        d.start(d.launcher(), 3000);
        assertTrue(d.tap("layout_main_bottom_tab_write", 1000));
        assertTrue(d.tap("fr_talk_select_chat", 2500));
        long storyId = d.top().getIntent().getLongExtra("io.fennotor.presentation.talk.storyIdStarterKey", -1);
        addActor(d, "Hana");
        tapRow(d, "rv_actors", 3);
        d.settle(300);
        d.tap("iv_media_picker", 500);
        assertTrue(d.tap("btn_pick_image", 2500));
        tapRow(d, "recyclerView", 0);
        d.settle(300);
        ((TitleBar) d.find("picker_title_bar")).getMTvRight().performClick();
        d.settle(4000);
        ((TitleBar) d.find("titleBar")).getMIvRight().performClick();
        d.settle(2500);

        // one image talk whose media is the uploaded 60 x 80 picture
        JsonObject talk = post("api/talk", "{\"storyId\":" + storyId + "}").getAsJsonArray("talkList").get(0).getAsJsonObject();
        JsonObject content = talk.getAsJsonObject("talkContent");
        assertEquals(2, talk.get("type").getAsInt());
        assertTrue(content.toString(), content.get("mediaPath").getAsString().startsWith("/files/story/"));
        assertEquals(80, content.get("height").getAsInt());
    }

    /** Puts a PNG of this size on the device and into its media store, where the gallery pickers find it. */
    public static File addPicture(AppDriver d, String name, int width, int height) throws Exception {
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        File picture = new File(d.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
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

    /** The device's media store as the system keeps it: a table of images the picker queries with its own columns and order. */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return db.query("images", columns, where, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            Uri row = ContentUris.withAppendedId(uri, db.insert("images", null, values));
            getContext().getContentResolver().notifyChange(uri, null);
            return row;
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
