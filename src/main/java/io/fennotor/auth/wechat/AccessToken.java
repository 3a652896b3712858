/*
 * Holds one token response: an error code and message next to the access token, its lifetime,
 * refresh token, openid, scope and unionid, each read only through a getter and with no setters.
 * @Keep stops code shrinking from removing or renaming the class, so the snake_case field names
 * stay exactly as written.
 */
package io.fennotor.auth.wechat;

import androidx.annotation.Keep;

@Keep
public class AccessToken {

    long errcode;
    String errmsg;

    String access_token;
    long expires_in;
    String refresh_token;
    String openid;
    String scope;
    String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public long getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public String getUnionid() {
        return unionid;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, token values included.
        return "AccessToken(errcode=" + this.getErrcode() + ", errmsg=" + this.getErrmsg() + ", access_token=" + this.getAccess_token() + ", expires_in=" + this.getExpires_in() + ", refresh_token=" + this.getRefresh_token() + ", openid=" + this.getOpenid() + ", scope=" + this.getScope() + ", unionid=" + this.getUnionid() + ")";
    }
}
