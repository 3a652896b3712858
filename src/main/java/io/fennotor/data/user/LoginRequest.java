package io.fennotor.data.user;

import androidx.annotation.Keep;

/**
 * Sign-in with a service account. snsType is ImageSpecs.LoginType.getCode(), snsUserId the
 * service's id of the account; gender is ImageSpecs.Gender.getCode().
 */
@Keep
public class LoginRequest {
    String snsType;
    String snsUserId;
    String email;
    String name;
    String imageUrl;
    int gender;
    String deviceId;
    String pushToken;

    public LoginRequest(String snsType, String snsUserId, String email, String name, String imageUrl,
            int gender, String deviceId, String pushToken) {
        this.snsType = snsType;
        this.snsUserId = snsUserId;
        this.email = email;
        this.name = name;
        this.imageUrl = imageUrl;
        this.gender = gender;
        this.deviceId = deviceId;
        this.pushToken = pushToken;
    }
}
