package io.fennotor.data.user;

import g.a.k_2;
import g.a.w;

/**
 * The session a sign-in service keeps on the device.
 */
public interface LoginAvailability {
    /**
     * Emits whether the service still has a signed-in account. A service that keeps no session
     * of its own on the device answers false.
     */
    default k_2<Boolean> isLoggedIn() {
        return k_2.w(Boolean.FALSE);
    }

    w<Boolean> logout();
}
