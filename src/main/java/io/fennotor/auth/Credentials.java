package io.fennotor.auth;

import io.fennotor.data.ImageSpecs.Gender;
import io.fennotor.data.ImageSpecs.LoginType;
import io.fennotor.data.user.SnsProfile;
import io.fennotor.login.LoginResult;

/**
 * The profile a sign-in service confirmed, as it is sent to the server at login
 * (UserRepository2.login). Only a completed sign-in makes credentials; a cancel makes none.
 */
public class Credentials implements SnsProfile {

    private final LoginType snsType;
    private final String userId;
    private final String email;
    private final String imageUrl;
    private final String name;
    private final Gender gender;

    public Credentials(LoginType snsType, String userId, String email, String imageUrl, String name, Gender gender) {
        this.snsType = snsType;
        this.userId = userId;
        this.email = email;
        this.imageUrl = imageUrl;
        this.name = name;
        this.gender = gender;
    }

    /**
     * The sign-in result of a provider. A missing gender counts as UNDEFINED.
     */
    public static Credentials from(LoginResult result) {
        return new Credentials(result.getSnsType(), result.getUserId(), result.getEmail(),
                result.getImageUrl(), result.getName(),
                result.getGender() != null ? result.getGender() : Gender.UNDEFINED);
    }

    @Override public LoginType getSnsType() {
        return snsType;
    }

    @Override public String getUserId() {
        return userId;
    }

    @Override public String getEmail() {
        return email;
    }

    @Override public String getImageUrl() {
        return imageUrl;
    }

    @Override public String getName() {
        return name;
    }

    @Override public Gender getGender() {
        return gender;
    }

    @Override public String toString() {
        return "Credentials(snsType=" + snsType + ", userId=" + userId + ", name=" + name + ")";
    }
}
