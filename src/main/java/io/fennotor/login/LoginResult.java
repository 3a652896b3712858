/*
 * Holds the outcome of a social sign-in, built only through the two factory methods. It is either
 * a cancellation that carries just the login type, or a profile with user id, image URL, email,
 * nickname and gender exposed through SnsProfile.
 */
package io.fennotor.login;

import io.fennotor.data.ImageSpecs.Gender;
import io.fennotor.data.ImageSpecs.LoginType;
import io.fennotor.data.user.SnsProfile;

public class LoginResult implements SnsProfile {

  /**
   * Callers tell a cancellation from a real result by comparing getStatus with cancelledStatus.
   * Both fields are non-final statics, and each result stores the number that was current when it
   * was created.
   */
  public static int defaultStatus = 0;
  public static int cancelledStatus = 1;

  int status;

  LoginType snsType;
  String userId;
  String email;
  String imageUrl;
  String nickname;
  Gender gender;

  public static LoginResult cancelled(LoginType snsType) {
    LoginResult result = new LoginResult();
    // Cancelled results leave userId, email, imageUrl, nickname and gender null.
    result.status = cancelledStatus;
    result.snsType = snsType;
    return result;
  }

  public static LoginResult create(LoginType snsType, String userId, String imageUrl, String email, String nickname, Gender gender) {

    LoginResult result = new LoginResult();
    result.status = defaultStatus;
    result.userId = userId;
    result.snsType = snsType;
    result.imageUrl = imageUrl;
    result.email = email;
    result.nickname = nickname;
    result.gender = gender;

    return result;
  }

  @Override public String getImageUrl() {
    return imageUrl;
  }

  @Override public String getUserId() {
    return userId;
  }

  @Override public String getEmail() {
    return email;
  }

  @Override public LoginType getSnsType() {
    return snsType;
  }

  @Override public Gender getGender() {
    return gender;
  }

  public int getStatus() {
    return status;
  }

  @Override public String getName() {
    return nickname;
  }
}
