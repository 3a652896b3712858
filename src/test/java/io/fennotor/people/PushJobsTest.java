package io.fennotor.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import io.fennotor.AppDriver;
import io.fennotor.fcm.HolicFirebaseMessagingService;
import io.fennotor.presentation.authorend.AuthorEndActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Pushes handed to the app's messaging service as the system hands them (the messaging intent with
 * the message data as extras): with no screen open a server push shows as a notification and sets
 * the badge, and its tap opens the app.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushJobsTest {

    static final String APS = "{\"alert\":\"Jun started following you\",\"badge\":3}";
    static final String META = "{\"title\":\"New follower\",\"scheme\":\"witapp://author/a2003\"}";

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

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

        Notification shown = shadowOf(notifications(mina)).getAllNotifications().get(0);
        assertEquals("New follower", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(3, new io.fennotor.fcm.PushHandler(mina.app).getTotalBadgeCount());

        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        mina.start(tap, 2500);
        assertTrue("the tap opens the app at its link", mina.top() instanceof io.fennotor.presentation.main.MainActivity
                || mina.top() instanceof AuthorEndActivity);
    }
}
