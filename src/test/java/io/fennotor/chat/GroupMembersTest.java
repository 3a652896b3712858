/*
 * Jun, not yet a member, opens "Night readers" from a share link and checks its door screen. On
 * the door he sees the operator's name, the share sheet and a menu that offers him only reporting.
 * He then joins and checks on the server and in the side panel that both members are listed.
 * Finally he turns the room's notifications off and leaves, which removes him on the server and
 * closes the room.
 */
package io.fennotor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import io.fennotor.AppDriver;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.ChatStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupMembersTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** Jun opens the share link of Mina's room, joins at its door, sees both members, then leaves. */
    @Test
    public void joinThroughShareLinkSeeMembersAndLeave() throws Exception {
        ChatDriver app = new ChatDriver();
        app.signInVerified("kakao:seed-jun");
        String mina = server.ApiServer.chatUserId("seed-mina");
        String jun = server.ApiServer.chatUserId("seed-jun");
        ChatStore.ChannelRec room = ChatStore.get().myChannels(mina, true, false, null).stream()
                .filter(c -> c.name.equals("Night readers")).findFirst().orElseThrow();
        // The link carries the channel url without the "sendbird_group_channel_" prefix, so
        // reaching the room depends on the app accepting that shortened key.
        app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("witapp://chat?channelUrl=" + room.url.replace("sendbird_group_channel_", ""))), 4000);
        app.tap("fr_banner_dialog_close", 500);
        assertTrue(app.screen(), app.screen().contains("#fr_group_chat_door_operator \"Mina\""));
        app.find("iv_right2").performClick(); // the door's share icon opens the share sheet, its menu icon the report menu
        // getNextStartedActivity returns the intent the app started, so a chooser action here
        // shows that the share icon handed off to the system share sheet.
        assertEquals(Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(app.app).getNextStartedActivity().getAction());
        assertTrue(app.tap("iv_right", 500));
        // The door's menu offers a visitor the report row, not the ban row.
        assertTrue(app.screen(), app.find("fr_group_chat_menu_ban") == null && app.find("fr_group_chat_menu_report") != null);
        // Because of the &&, cancel is tapped only if the report row was found and tapped first.
        assertTrue(app.tap("fr_group_chat_menu_report", 500) && app.tap("btn_cancel", 500));
        app.tap("fr_group_chat_menu_cancel", 500);

        app.tap("fr_group_chat_door_join", 3000);
        assertNotNull(ChatStore.get().member(room.url, jun));
        String screen = app.screen();
        // Mina's expected nickname starts with a space, so the check passes only if her row's text
        // carries that leading space.
        assertTrue(screen, screen.contains("#viewholder_chat_navigation_base_nickname \"Jun\"")
                && screen.contains("#viewholder_chat_navigation_base_nickname \" Mina\""));
        assertEquals("2", app.textOf("fr_group_chat_toolbar_member_count"));
        // The side panel's alert row turns the room's notifications off and says so.
        assertTrue(app.tap("fr_group_chat_navigation_alert_layout", 1000));
        // The app's toast draws its text in a custom view, so the text is read from tv_text inside
        // that view rather than from the toast's plain text.
        assertEquals("Chat notifications are off.", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast()
                .getView().findViewById(io.fennotor.R.id.tv_text)).getText().toString());

        app.tap("fr_group_chat_navigation_leave_layout", 1000);
        app.tap("fr_alert_dialog_confirm", 3000);
        // Leaving is checked on the server and on screen, so a dialog that only closed the room
        // would fail here.
        assertNull(ChatStore.get().member(room.url, jun));
        assertTrue(String.valueOf(app.top()), !(app.top() instanceof ChatBaseActivity));
    }
}
