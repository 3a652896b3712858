package io.fennotor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import io.fennotor.AppDriver;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.ChatStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatListTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** Jun writes to Mina; her chat tab lists the room with his name, the message and one unread. */
    @Test
    public void chatTabListsRoomsWithUnreadCount() throws Exception {
        ChatDriver app = new ChatDriver();
        app.signInVerified("google:seed-mina");
        String mina = server.ApiServer.chatUserId("seed-mina");
        String jun = server.ApiServer.chatUserId("seed-jun");
        ChatStore.ChannelRec room = ChatStore.get().createChannel(jun, List.of(mina), List.of(), false, true, "", "", "", "", null);
        ChatStore.get().sendUserMessage(room.url, jun, "Are you free tonight?", "", "", null);

        app.start(app.launcher(), 3000);
        app.tap("fr_banner_dialog_close", 500);
        app.tap("layout_main_bottom_tab_chat", 3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Jun\"") && screen.contains("\"Are you free tonight?\""));
        assertEquals("1", ((TextView) app.find("vh_group_chat_tv_unread_message_count")).getText().toString());

        // Opening the room reads it: the server's unread count for Mina goes to 0.
        app.tapText("Are you free tonight?", 3000);
        assertTrue(app.screen(), app.screen().contains("viewholder_chat_message_other"));
        assertEquals(0, ChatStore.get().unreadCount(room.url, mina));
    }
}
