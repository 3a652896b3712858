/*
 * Runs group chat flows through the UI and checks the results against both ChatStore and the app's
 * own chat API. The first test builds a room in the editor from a cover, a title and a
 * description, and confirms what the server stored and that Mina is its operator. It then posts a
 * message and renames the room from its settings, relaunching to see the new name in the list. The
 * second test bans Jun while the room is open and checks that the removal notice is the same
 * before and after the activity is recreated, and that its OK button leaves the room.
 */
package io.fennotor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;

import io.fennotor.AppDriver;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import server.ChatStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupChatTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** Chat tab, "+", group: a cover, a title and a description make a room on the server; Mina posts in it. */
    @Test
    public void createGroupChatAndPost() throws Exception {
        ChatDriver app = new ChatDriver();
        app.signInVerified("google:seed-mina");
        app.start(app.launcher(), 3000);
        app.tap("fr_banner_dialog_close", 500);
        app.tap("layout_main_bottom_tab_chat", 2000);
        app.tapTitleRight("fr_chat_title_bar", 1000);
        app.tapText("Start a group chat", 3000);
        // Granting the permission on the shadow application makes any permission check by the
        // cover picker report granted, so no system prompt blocks the flow.
        Shadows.shadowOf(app.app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        app.tap("fr_group_chat_editor_cover", 500);
        app.pickImage(0xFF3F51B5, 1000);
        ((EditText) app.find("fr_group_chat_editor_title")).setText("Night train club");
        ((EditText) app.find("fr_group_chat_editor_desc")).setText("Stories read after midnight");
        app.tap("fr_group_chat_editor_done", 4000);

        String mina = server.ApiServer.chatUserId("seed-mina");
        // The room's url is assigned on the server, so it is looked up by the title typed above;
        // orElseThrow fails the test if no room was created.
        ChatStore.ChannelRec channel = ChatStore.get().myChannels(mina, true, false, null).stream()
                .filter(c -> c.name.equals("Night train club")).findFirst().orElseThrow();
        // The app's own chat record is fetched by the channel url, so the description and cover
        // are checked where the app's backend stored them, not only in the chat store.
        JsonObject room = app.call("GET", "api/chat?sendbirdKey=" + channel.url, null).getAsJsonObject("result");
        assertEquals("Stories read after midnight", room.get("chatExplain").getAsString());
        // Checking for a non-empty path first keeps the equality below from passing when both
        // sides are empty.
        assertFalse(room.get("chatBackgroundImagePath").getAsString().isEmpty());
        assertEquals(room.get("chatBackgroundImagePath").getAsString(), channel.coverUrl);
        assertTrue(ChatStore.get().member(channel.url, mina).operator);

        ((EditText) app.find("layout_chat_base_message")).setText("Welcome, night readers");
        app.tap("layout_chat_base_send", 2000);
        // The message is read back from the server, so the send is proven there before the
        // on-screen echo is checked.
        assertEquals("Welcome, night readers", ChatStore.get().lastMessage(channel.url, mina).message);
        assertTrue(app.screen(), app.screen().contains("\"Welcome, night readers\""));

        // Renamed from the room's settings: the chat list shows the new name.
        app.tap("fr_group_chat_toolbar_title", 1000);
        app.tap("fr_group_chat_setting_edit", 3000);
        ((EditText) app.find("fr_group_chat_editor_title")).setText("Night train society");
        app.tap("fr_group_chat_editor_done", 3000);
        // Relaunching from the launcher reloads the chat list, so the rename is read fresh rather
        // than from the list already in memory.
        app.start(app.launcher(), 3000);
        app.tap("fr_banner_dialog_close", 500);
        app.tap("layout_main_bottom_tab_chat", 2000);
        // The id and the text are matched together, so the new name must be on the title view of a
        // room row.
        assertTrue(app.screen(), app.screen().contains("#vh_group_chat_tv_title \"Night train society\""));
    }

    /** Removed by an operator while in the room: the notice still reads the same after the screen is rebuilt (a rotation). */
    @Test
    public void banNoticeOutlivesRotation() throws Exception {
        ChatDriver app = new ChatDriver();
        app.signInVerified("kakao:seed-jun");
        String mina = server.ApiServer.chatUserId("seed-mina");
        String jun = server.ApiServer.chatUserId("seed-jun");
        ChatStore.ChannelRec room = ChatStore.get().myChannels(mina, true, false, null).stream()
                .filter(c -> c.name.equals("Night readers")).findFirst().orElseThrow();
        // Jun is joined and the room is given a message before launch, so "Night readers" is
        // already on his list to tap.
        ChatStore.get().join(room.url, jun, null);
        ChatStore.get().sendUserMessage(room.url, mina, "Welcome, Jun", "", "", null);
        app.start(app.launcher(), 3000);
        app.tap("fr_banner_dialog_close", 500);
        app.tap("layout_main_bottom_tab_chat", 2000);
        app.tapText("Night readers", 3000);

        // The ban is made on the server while Jun's room is open, with no tap, so the notice can
        // only come from the app reacting to the ban.
        ChatStore.get().ban(room.url, jun, null);
        app.settle(1500);
        assertEquals("An operator removed you from this chat.", app.textOf("fr_group_chat_simple_text"));
        // recreate() rebuilds the last activity in the driver's list the way a configuration
        // change would, so the second check proves the notice survives the rebuild.
        app.activities.get(app.activities.size() - 1).recreate();
        app.settle(1500);
        assertEquals("An operator removed you from this chat.", app.textOf("fr_group_chat_simple_text"));
        app.tap("fr_group_chat_simple_ok", 1500);
        assertFalse(String.valueOf(app.top()), app.top() instanceof ChatBaseActivity);
    }
}
