// Stand-in for com.facebook.CallbackManager (Facebook SDK): b() = onActivityResult,
// Factory.a() = create. The stand-in LoginManager answers without another screen, so activity
// results carry nothing for it; the manager only holds the callback a login reports to.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** onActivityResult */
    boolean b(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        /** create */
        public static CallbackManager a() {
            return new Impl();
        }
    }

    final class Impl implements CallbackManager {
        public FacebookCallback<com.facebook.login.LoginResult> callback;

        @Override
        public boolean b(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
