package io.fennotor.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Puts a count on the app icon. Launchers that draw icon badges take the count from the
 * BADGE_COUNT_UPDATE broadcast (with the package and launcher activity it is for); the last count
 * is also kept in the preference file "badge". A count below 0 is shown as 0.
 */
public class BadgeUpdater {

    private static final String TAG = "BadgeUpdater";

    static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";
    static final String EXTRA_BADGE_COUNT = "badge_count";
    static final String EXTRA_PACKAGE_NAME = "badge_count_package_name";
    static final String EXTRA_CLASS_NAME = "badge_count_class_name";

    private static final String PREFS_NAME = "badge";
    private static final String KEY_COUNT = "count";

    public static void update(Context context, int count) {
        updateBadgeCount(context, count);
    }

    public static void updateBadgeCount(Context context, int count) {
        if (context == null) {
            return;
        }
        int badgeCount = Math.max(count, 0);
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_COUNT, badgeCount)
                .apply();

        Intent launchIntent = appContext.getPackageManager()
                .getLaunchIntentForPackage(appContext.getPackageName());
        ComponentName launcher = launchIntent != null ? launchIntent.getComponent() : null;
        if (launcher == null) {
            Log.d(TAG, "updateBadgeCount: no launcher activity");
            return;
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra(EXTRA_BADGE_COUNT, badgeCount);
        intent.putExtra(EXTRA_PACKAGE_NAME, launcher.getPackageName());
        intent.putExtra(EXTRA_CLASS_NAME, launcher.getClassName());
        try {
            appContext.sendBroadcast(intent);
        } catch (Exception e) {
            Log.d(TAG, "updateBadgeCount: " + e.getMessage());
        }
    }

    /**
     * The count last put on the icon.
     */
    public static int getBadgeCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(KEY_COUNT, 0);
    }
}
