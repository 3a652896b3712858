package io.fennotor.presentation;

import android.os.Bundle;

import io.fennotor.badge.NotificationHelper;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.deeplink.DeepLinkRouter;
import io.fennotor.deeplink.DeepLinkSource;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.main.MainActivity;

/**
 * The entry for links into the app: the app's own scheme, the web story links and the links of
 * the app's notifications. The link waits in the deep-link channel and the main screen opens it:
 * a signed-in user gets the main screen at once, a signed-out user gets the launcher and the main
 * screen after sign-in.
 */
public class SchemeLaunchActivity extends BaseActivity {

    EventLiveData<DeepLinkParser> deepLinkEvents;
    NotificationHelper notificationHelper;
    DeepLinkRouter deepLinkRouter;

    /**
     * The referrer the router and the analytics get for a link from outside the app.
     */
    public static String referrerOf(DeepLinkParser parser) {
        return parser.isExternal() ? "url_blog" : "url_witapp";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeepLinkParser parser = new DeepLinkParser(getIntent().getData());
        if (!parser.isHandled()) {
            LaunchActivity.start(this);
        } else if (!LaunchActivity.isSignedIn(this)) {
            deepLinkEvents.setEvent(parser);
            LaunchActivity.start(this);
        } else {
            if (parser.getCategory() == DeepLinkSource.NOTI) {
                // The notification list is open now; the ones in the status bar are read.
                notificationHelper.cancelAllNotifications();
            }
            // The main screen opens the link: this activity finishes, and a sheet or a permission
            // request on it would go with it.
            deepLinkEvents.setEvent(parser);
            MainActivity.launch(this);
        }
        finish();
    }
}
