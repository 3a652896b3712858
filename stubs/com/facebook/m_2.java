// Stand-in for com.facebook.FacebookSdk under its obfuscated name com.facebook.m_2 (Facebook SDK):
// c() = getApplicationContext. The context is the one given to a(Context) (sdkInitialize), or
// else the running application.
package com.facebook;

import android.content.Context;

public final class m_2 {

    private static Context applicationContext;

    private m_2() {
    }

    /** sdkInitialize */
    public static synchronized void a(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** getApplicationContext */
    public static synchronized Context c() {
        if (applicationContext == null) {
            try {
                applicationContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The Facebook SDK stand-in has no context yet", e);
            }
        }
        return applicationContext;
    }
}
