// Stand-in for androidx.core.app.NotificationManagerCompat (obfuscated name androidx.core.app.k_2); the real class
// cannot be extended, so this holds one and hands on to it.
package androidx.core.app;

import android.content.Context;

public final class k_2 {

    private final NotificationManagerCompat manager;

    private k_2(NotificationManagerCompat manager) {
        this.manager = manager;
    }

    /** from */
    public static k_2 b(Context context) {
        return new k_2(NotificationManagerCompat.from(context));
    }

    /** areNotificationsEnabled */
    public boolean a() {
        return manager.areNotificationsEnabled();
    }
}
