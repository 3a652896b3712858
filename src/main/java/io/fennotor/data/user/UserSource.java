package io.fennotor.data.user;

import io.fennotor.data.ImageSpecs.LoginType;

/**
 * Hands out the session of one sign-in service.
 */
public interface UserSource {
    LoginAvailability getSession(LoginType loginType);
}
