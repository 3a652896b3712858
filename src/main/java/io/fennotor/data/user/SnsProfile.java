package io.fennotor.data.user;

import io.fennotor.data.ImageSpecs.Gender;
import io.fennotor.data.ImageSpecs.LoginType;

/**
 * The profile a sign-in service hands back; UserRepository2.login sends it to the server.
 */
public interface SnsProfile {
    String getImageUrl();

    String getUserId();

    String getEmail();

    LoginType getSnsType();

    Gender getGender();

    String getName();
}
