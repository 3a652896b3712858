/*
 * Builds the app's messaging service with a messaging intent and calls onStartCommand directly,
 * the way the system would deliver a push. The intent's extras carry the message data as JSON
 * strings. The notification shadow shows what was posted, and the content intent saved in its
 * PendingIntent is started as the tap. The deliver, notifications, serverPush and opened helpers
 * are package-level statics and are used by PushRulesTest too.
 */
package io.fennotor.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

import io.fennotor.AppDriver;
import io.fennotor.fcm.HolicFirebaseMessagingService;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.push.PushPopupActivity;
import io.fennotor.presentation.settings.push.PushNotificationsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Pushes handed to the app's messaging service as the system hands them (the messaging intent with
 * the message data as extras): with no screen open a server push shows as a notification and sets
 * the badge, and its tap opens the link's screen; the popup's button opens the link too.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushJobsTest {

    /**
     * The alert text and badge 3 are what the notification, badge and popup checks expect.
     */
    static final String APS = "{\"alert\":\"Jun started following you\",\"badge\":3}";
    /**
     * The title becomes the notification title, and the scheme is the link a tap opens, here
     * author page a2003.
     */
    static final String META = "{\"title\":\"New follower\",\"scheme\":\"witapp://author/a2003\"}";

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * After the start, waits up to 40 × 50 ms, about 2 s, stopping as soon as any notification is
     * posted. If none appears it returns without failing, which tests that expect no notification
     * rely on.
     */
    static void deliver(AppDriver driver, Intent message) throws Exception {
        HolicFirebaseMessagingService service = Robolectric.buildService(HolicFirebaseMessagingService.class, message).create().get();
        service.onStartCommand(message, 0, 1);
        for (int i = 0; i < 40 && shadowOf(notifications(driver)).size() == 0; i++) {
            driver.settle(50);
        }
    }

    static NotificationManager notifications(AppDriver driver) {
        return (NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static Intent serverPush() {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("aps", APS).putExtra("meta_info", META);
    }

    @Test
    public void aServerPushShowsANotificationWhoseTapOpensItsScreen() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        deliver(mina, serverPush());

        // The first posted notification is the push's.
        Notification shown = shadowOf(notifications(mina)).getAllNotifications().get(0);
        assertEquals("New follower", shown.extras.getString(Notification.EXTRA_TITLE));
        // The badge total comes from the aps badge of 3.
        assertEquals(3, new io.fennotor.fcm.PushHandler(mina.app).getTotalBadgeCount());

        // The intent saved in the notification's PendingIntent is started directly as the tap.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        mina.start(tap, 2500);
        // a2003 is Jun's author page, so his name must be on it.
        assertEquals("the tap opens the link's author page", "Jun", opened(mina));
    }

    @Test
    public void aChatPushTappedOnAColdStartOpensItsRoom() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        String me = server.ApiServer.chatUserId("seed-mina");
        String jun = server.ApiServer.chatUserId("seed-jun");
        // A channel is created in the server's chat store from Jun to Mina, and its url is kept
        // for the push.
        String room = server.ChatStore.get().createChannel(jun, java.util.List.of(me), java.util.List.of(), false, true, "", "", "", "", null).url;
        com.sendbird.android.SendBird.disconnect(null); // a cold start: chat has not connected yet
        deliver(mina, new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("sendbird", "{\"message\":\"Hi\","
                + "\"channel\":{\"channel_url\":\"" + room + "\"},\"sender\":{\"id\":\"" + jun + "\"},\"recipient\":{\"id\":\"" + me + "\"}}"));
        // The notification's saved intent is started as the tap, with a longer 4 s wait for chat
        // to connect.
        mina.start(shadowOf(shadowOf(notifications(mina)).getAllNotifications().get(0).contentIntent).getSavedIntent(), 4000);
        assertTrue(mina.screen(), mina.activities.stream().anyMatch(c -> c.get() instanceof io.fennotor.presentation.chat.chatroom.ChatBaseActivity));
    }

    /** The author name on the author page the app opened, or null when it opened none. */
    static String opened(AppDriver driver) {
        // Returns the name from the first author page in the driver's list that is not destroyed.
        for (org.robolectric.android.controller.ActivityController<?> c : driver.activities) {
            if (c.get() instanceof AuthorEndActivity && !c.get().isDestroyed()) {
                return ((android.widget.TextView) c.get().findViewById(io.fennotor.R.id.tv_author_name)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void thePopupsButtonOpensThePushsLink() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        // A story link: the router looks the story up before it opens its viewer.
        PushData data = new Gson().fromJson("{\"aps\":" + APS + ",\"meta_info\":" + META.replace("author/a2003", "story/5001") + "}", PushData.class);
        // The push settings screen serves only as the screen the popup is started from.
        mina.start(new Intent(mina.app, PushNotificationsActivity.class), 500);
        PushPopupActivity.start(mina.top(), data);
        mina.settle(1000);
        assertEquals("Jun started following you", People.text(mina, "activity_push_popup_content"));
        assertTrue(mina.tap("activity_push_popup_show_button", 3000));
        // Any started viewer screen counts, since the story lookup opens it.
        assertTrue(mina.activities.stream().anyMatch(c -> c.get() instanceof io.fennotor.presentation.viewer.TalkViewerActivity));
    }
}
