/*
 * Mina, operator of the seeded "Night readers" room, handles a message from Jun through the room's
 * UI. Jun is joined and his message sent through ChatStore before launch, so both are already
 * there when she opens the room. A long press makes his message the room notice, which is then
 * checked in the app's chat API and on screen. She then bans him from his row in the member list,
 * and the server records the ban, drops his membership and the member count falls to 1.
 */
package io.fennotor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import io.fennotor.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.ChatStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupOperatorTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** Mina runs "Night readers"; Jun joined and wrote. She makes his message the notice and bans him. */
    @Test
    public void operatorPostsNoticeAndBansMember() throws Exception {
        ChatDriver app = new ChatDriver();
        app.signInVerified("google:seed-mina");
        String mina = server.ApiServer.chatUserId("seed-mina");
        String jun = server.ApiServer.chatUserId("seed-jun");
        ChatStore.ChannelRec room = ChatStore.get().myChannels(mina, true, false, null).stream()
                .filter(c -> c.name.equals("Night readers")).findFirst().orElseThrow();
        ChatStore.get().join(room.url, jun, null);
        ChatStore.get().sendUserMessage(room.url, jun, "Hello everyone", "", "", null);
        app.start(app.launcher(), 3000);
        app.tap("fr_banner_dialog_close", 500);
        app.tap("layout_main_bottom_tab_chat", 2000);
        app.tapText("Night readers", 3000);
        // A long press on Jun's message: the operator makes it the room's notice.
        app.find("viewholder_chat_message_other_sent_message").performLongClick();
        app.settle(500);
        app.tap("popup_message_notice", 500);
        app.tap("fr_group_chat_notice_confirm", 2000);
        // The notice is read back from the app's chat API by channel url, so this proves the
        // confirm reached the backend and did not just update the screen.
        JsonObject chat = app.call("GET", "api/chat?sendbirdKey=" + room.url, null).getAsJsonObject("result");
        assertEquals("Hello everyone", chat.getAsJsonObject("chatNotice").get("noticeContent").getAsString());
        assertEquals("Hello everyone", app.textOf("fr_group_chat_notice_small_text"));

        // Jun's menu in the member list: the operator bans him.
        assertTrue(app.tapInRow("Jun", "viewholder_chat_navigation_base_more_layout", 1000));
        app.tap("fr_group_chat_menu_ban", 1000);
        app.tap("fr_group_chat_ban_confirm", 2000);
        assertTrue(ChatStore.get().isBanned(room.url, jun));
        // A ban must remove the membership as well as mark Jun banned, and the toolbar count below
        // must drop to 1 with only Mina left.
        assertNull(ChatStore.get().member(room.url, jun));
        assertEquals("1", app.textOf("fr_group_chat_toolbar_member_count"));
    }
}
