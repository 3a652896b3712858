/*
 * Reuses PushJobsTest's deliver and notification helpers to check where a push ends up. An unknown
 * key gives no notification and no badge. With an author page open, a server push shows as
 * on-screen text rather than a notification. A chat push names its sender and adds its unread
 * count to the badge. The last test checks that the badge stays 0 after a banner's unread count
 * was cleared, even when the current author changes.
 */
package io.fennotor.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import io.fennotor.AppDriver;
import io.fennotor.fcm.PushHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Where a push goes: a message that is not the app's is dropped, a push while a screen of the app
 * is open becomes that screen's banner instead of a notification, and a chat push counts the
 * unread messages into the badge and is titled with its sender.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushRulesTest {

    /**
     * Runs once before any test here, so the tests share the seeded server.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void aMessageThatIsNotTheAppsIsDropped() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        // The extra carries neither "aps" nor "sendbird", so deliver waits its full 2 s and finds
        // nothing.
        PushJobsTest.deliver(mina, new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("campaign", "{\"x\":1}"));
        assertEquals(0, shadowOf(PushJobsTest.notifications(mina)).size());
        assertEquals(0, new PushHandler(mina.app).getTotalBadgeCount());
    }

    @Test
    public void withAScreenOpenAPushBecomesItsBanner() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        // The open author page is the screen that must take the push as a banner.
        mina.start(People.authorPage(mina, "a2004"), 2000);
        PushJobsTest.deliver(mina, PushJobsTest.serverPush());
        mina.settle(500);
        assertEquals(0, shadowOf(PushJobsTest.notifications(mina)).size());
        // The alert text shows on screen, and no notification was posted.
        assertTrue(mina.screen(), mina.screen().contains("Jun started following you"));
    }

    @Test
    public void aChatPushCountsUnreadMessagesAndNamesItsSender() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        // The unread count of 4 must become the badge, and the sender's name the title.
        String chat = "{\"message\":\"See you at the station\",\"unread_message_count\":4,"
                + "\"channel\":{\"channel_url\":\"ch-1\"},\"sender\":{\"name\":\"Jun\"}}";
        PushJobsTest.deliver(mina, new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("sendbird", chat));
        android.app.Notification shown = shadowOf(PushJobsTest.notifications(mina)).getAllNotifications().get(0);
        assertEquals("Jun", shown.extras.getString(android.app.Notification.EXTRA_TITLE));
        assertEquals(4, new PushHandler(mina.app).getTotalBadgeCount());
    }

    @Test
    public void aBannersUnreadCountIsNotStoredAgainOnceItIsGone() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        mina.start(People.authorPage(mina, "a2004"), 2000);
        String chat = "{\"message\":\"Hi\",\"unread_message_count\":4,\"channel\":{\"channel_url\":\"ch-1\"},"
                + "\"sender\":{\"name\":\"Jun\"},\"recipient\":{\"id\":\"" + server.ApiServer.chatUserId("seed-mina") + "\"}}";
        PushJobsTest.deliver(mina, new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("sendbird", chat));
        // The banner shows the sender and the message as "Jun : Hi".
        assertTrue(mina.screen(), mina.screen().contains("Jun : Hi"));
        mina.settle(5000); // the banner's timer
        assertTrue(mina.screen(), !mina.screen().contains("Jun : Hi"));
        PushHandler counts = new PushHandler(mina.app);
        counts.unreadMessageCount().set(0); // the chat is read
        io.fennotor.data.author.AuthorRepository authors = mina.provided("authorRepositoryProvider");
        java.util.List<io.fennotor.data.author.Author> mine = authors.observeAuthors().blockingFirst();
        authors.setCurrentAuthor(mine.get(1)); // she switches to her other author and back
        authors.setCurrentAuthor(mine.get(0));
        mina.settle(500);
        // The badge stays 0: the banner's unread count of 4 was not written back when the current
        // author changed.
        assertEquals(0, counts.getTotalBadgeCount());
    }
}
