package io.fennotor.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.fennotor.AppDriver;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.presentation.common.widget.TitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Writes a chat story as a user does: the write tab's chat entry opens a new draft in the chat editor, two new actors, a line for
 * each and a YouTube clip from the picker, then the details screen (cover from the gallery, title, synopsis with a hashtag,
 * board) and publish. The server replacement must hold what was written, and the main screen's board feed shows the story.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatStoryTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void writeAndPublishChatStory() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // the main screen's write tab opens the chooser; its chat entry makes a draft and opens the editor on it
        d.start(d.launcher(), 3000);
        assertTrue(d.tap("layout_main_bottom_tab_write", 1000));
        assertTrue(d.tap("fr_talk_select_chat", 2500));
        long storyId = d.top().getIntent().getLongExtra("io.fennotor.presentation.talk.storyIdStarterKey", -1);

        addActor(d, "Hana");
        say(d, 3, "Did you see the last bus?");
        addActor(d, "Jiho");
        say(d, 4, "It left without us.");
        assertTrue(d.screen().contains("It left without us."));
        // Jiho shares a clip: the picker lists the server's videos, a row opens its details, "Attach" adds it
        d.tap("iv_media_picker", 500);
        assertTrue(d.tap("btn_pick_youtube", 3000));
        d.tap("licenseConfirm", 500);
        RecyclerView videos = (RecyclerView) d.find("rv_youtube");
        for (int i = 0; i < 3; i++) {
            videos.scrollBy(0, 40); // each scroll near the end asks for the next page: the four videos show once
            d.settle(500);
        }
        assertEquals(4, videos.getAdapter().getItemCount());
        videos.getLayoutManager().findViewByPosition(0).performClick();
        d.settle(1500);
        assertTrue(d.tap("tv_attach", 2500));

        // "next" saves the talks and opens the details
        ((TitleBar) d.find("titleBar")).getMIvRight().performClick();
        d.settle(2500);
        d.tap("fragment_detail_iv_cover", 500);
        pickFromGallery(d, 90, 120);
        ((EditText) d.find("fragment_detail_et_title")).setText("Night Bus");
        // the synopsis takes its hashtags from the tag sheet: "night" typed, its row added, confirmed
        d.find("fragment_detail_et_desc").requestFocus();
        ((EditText) d.find("layout_hash_tag_bottom_sheet_title")).setText("night");
        d.settle(1500);
        assertTrue(d.tap("viewholder_hash_tag_selectable_select", 300));
        assertTrue(d.screen().contains("#viewholder_hash_tag_selectable_title \"daily\"")); // the cleared field shows the popular tags
        assertTrue(d.tap("layout_hash_tag_bottom_sheet_confirm", 500));
        d.find("fragment_detail_cb_published").performClick();
        d.tap("fragment_detail_tv_board", 500);
        tapRow(d, "layout_board_sheet_rv", 0);
        d.settle(500);
        assertEquals("Free", ((TextView) d.find("fragment_detail_tv_board")).getText().toString());
        d.tap("fragment_detail_btn_save", 2500);

        JsonObject story = post("api/mystory/detail", "{\"storyId\":" + storyId + "}");
        assertEquals("Night Bus", story.get("title").getAsString());
        assertTrue(story.get("published").getAsBoolean());
        assertEquals(1, story.get("boardId").getAsInt());
        assertEquals("night", story.getAsJsonArray("tagList").get(0).getAsString());
        assertEquals("[2,3]", story.get("spokeActorIdList").toString());
        assertEquals("Jiho", story.getAsJsonArray("actorList").get(2).getAsJsonObject().get("actorName").getAsString());
        assertTrue(story.get("coverPath").getAsString().startsWith("/files/cover/"));
        JsonObject clip = post("api/talk", "{\"storyId\":" + storyId + "}").getAsJsonArray("talkList").get(2).getAsJsonObject();
        assertEquals(6, clip.get("type").getAsInt());
        assertEquals("seedVid0001", clip.getAsJsonObject("talkContent").get("mediaPath").getAsString());

        // publishing closed the app's screens; started again, the main screen's board feed lists the story
        d.start(d.launcher(), 3000);
        assertTrue(d.screen().contains("#tv_title \"Night Bus\""));
    }

    /** Back from a search in the YouTube picker lists the popular videos again, each once. */
    @Test
    public void backFromAVideoSearchShowsEachPopularVideoOnce() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        d.start(new Intent(d.app, io.fennotor.presentation.youtube.YoutubeActivity.class), 3000);
        d.tap("licenseConfirm", 500);
        EditText search = (EditText) d.find("et_search");
        search.setText("night");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        d.settle(2000);
        RecyclerView videos = (RecyclerView) d.find("rv_youtube");
        assertEquals(1, videos.getAdapter().getItemCount());
        d.top().onBackPressed();
        d.settle(2000);
        assertEquals(4, videos.getAdapter().getItemCount());
    }

    /** The details' tag sheet holds one tag: every '#' typed inside the word is dropped, not only the first. */
    @Test
    public void tagSheetDropsEveryInnerHash() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        PublishStoryTest.openFromMyPage(d);
        PublishStoryTest.openMenu(d);
        assertTrue(d.tap("tv_detail", 2500));
        d.find("fragment_detail_et_desc").requestFocus();
        EditText tag = (EditText) d.find("layout_hash_tag_bottom_sheet_title");
        tag.setText("a#b#c");
        d.settle(300);
        assertEquals("abc", tag.getText().toString());
    }

    /** Answers the system gallery the top screen asked for a picture with a width x height PNG. */
    static void pickFromGallery(AppDriver d, int width, int height) throws Exception {
        Activity top = d.top();
        File png = new File(d.app.getCacheDir(), "gallery-" + width + "x" + height + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc6633);
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(top).receiveResult(shadowOf(top).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        d.settle(2000);
    }

    /** The cast's first cell adds an actor: the dialog takes the name. */
    static void addActor(AppDriver d, String name) throws Exception {
        tapRow(d, "rv_actors", 0);
        d.settle(800);
        assertEquals("This is me, the writer", ((TextView) d.find("cb_actor_type")).getText().toString()); // its box sets ActorType.ME
        ((EditText) d.find("et_name")).setText(name);
        d.tap("btn_confirm", 1500);
    }

    /** Picks the actor at this cast position and sends a line as them. */
    static void say(AppDriver d, int actorPosition, String line) throws Exception {
        tapRow(d, "rv_actors", actorPosition);
        d.settle(300);
        ((EditText) d.find("et_talk")).setText(line);
        d.tap("btn_send_talk", 1500);
    }

    /** A finger tap on a row of a list (the lists take taps through a touch listener, not clicks). */
    static void tapRow(AppDriver d, String listId, int position) {
        RecyclerView list = (RecyclerView) d.find(listId);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Calls the server as the signed-in user; answers the result object. */
    public static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.ApiServer.baseUrl() + "/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Bearer "
                + new LoginPrefs(org.robolectric.RuntimeEnvironment.getApplication()).getAuthToken().get());
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        String body = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("result");
    }
}
