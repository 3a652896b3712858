/*
 * Wakes the device screen for a bounded time and reports whether the screen is currently on,
 * choosing the platform query by API level.
 */
package io.fennotor.presentation.push;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public class PowerUtils {

    public static void acquireWakeLock(Context context, long timeout) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The flags turn the screen on when the lock is acquired and keep it on briefly after
            // release; the class name of the given context is the lock's tag.
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, context.getClass().getName());
            // The lock is not kept anywhere, so the timeout is what releases it.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(timeout);
        } catch (Exception e) {
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isScreenOn(Context context) {
        if (!(context.getSystemService(Context.POWER_SERVICE) instanceof PowerManager)) return false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // From API 20 the interactive state is used; older devices fall back to the deprecated
        // screen query, hence the suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
            return powerManager.isInteractive();
        else
            return powerManager.isScreenOn();
    }
}
