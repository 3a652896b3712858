/*
 * Exception for social sign-in failures that keeps the login type and puts it, in brackets, in
 * front of every message, including messages built from a cause.
 */
package io.fennotor.login;

import io.fennotor.data.ImageSpecs.LoginType;

public class SnsAuthException extends Exception {
  private LoginType snsType;

  public SnsAuthException(LoginType snsType, String inMessage) {
    super(inMessage);
    this.snsType = snsType;
  }

  @Override public String getMessage() {
    return "[SnsType :" + snsType + "]" + super.getMessage();
  }

  public SnsAuthException(LoginType snsType, Throwable cause) {
    super(cause);
    this.snsType = snsType;
  }
}
