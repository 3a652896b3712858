/*
 * Holds one WeChat profile reply as package-private fields read through getters. No constructor or
 * setter fills them, so they are set from outside the class; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package io.fennotor.auth.wechat;

import androidx.annotation.Keep;

/**
 * The WeChat user profile from /sns/userinfo. errcode is 0 on success; sex is 1 for male, 2 for
 * female and 0 when unknown.
 */
@Keep
public class UserInfo {

    long errcode;
    String errmsg;

    /**
     * openid and unionid are two separate ids, and toString prints both.
     */
    String openid;
    String nickname;
    int sex;
    String province;
    String city;
    String country;
    String headimgurl;
    String unionid;

    public long getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    @Override
    public String toString() {
        // Leaves out province, city, country and headimgurl.
        return "UserInfo(errcode=" + this.getErrcode() + ", errmsg=" + this.getErrmsg() + ", openid=" + this.getOpenid() + ", nickname=" + this.getNickname() + ", sex=" + this.getSex() + ", unionid=" + this.getUnionid() + ")";
    }
}
