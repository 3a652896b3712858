package io.fennotor.data.user;

import android.content.Context;

import d.e.a.a.f_2;

import io.fennotor.data.SharedPrefsStore;

/**
 * The signed-in account as stored on the device, in the preference file "login". userSeq is -1
 * and the tokens are empty while nobody is signed in. userSeq(), getUserSeq(), seq(), userId()
 * and getUserId() are one preference under the names the screens use, as are userRole() and
 * getUserRole().
 */
public class LoginPrefs extends SharedPrefsStore {

    public LoginPrefs(Context context) {
        super(context, "login", Context.MODE_PRIVATE);
    }

    /**
     * The long-lived token the server issued at login. AppRepository.loadReady sends it to get a
     * fresh session token on every start.
     */
    public f_2<String> getLoginToken() {
        return preferences.f("loginToken", "");
    }

    /**
     * The session token last issued, kept so requests made before ready carry it.
     */
    public f_2<String> getAuthToken() {
        return preferences.f("authToken", "");
    }

    public f_2<Long> userSeq() {
        return preferences.d("userSeq", -1L);
    }

    public f_2<Long> getUserSeq() {
        return userSeq();
    }

    public f_2<Long> seq() {
        return userSeq();
    }

    public f_2<Long> userId() {
        return userSeq();
    }

    public f_2<Long> getUserId() {
        return userSeq();
    }

    public f_2<Integer> userRole() {
        return preferences.c("userRole", 0);
    }

    public f_2<Integer> getUserRole() {
        return userRole();
    }

    /**
     * The sign-in service of the account, as ImageSpecs.LoginType.getCode() names it.
     */
    public f_2<String> getLoginType() {
        return preferences.f("loginType", "");
    }

    /**
     * Forgets the account: every key above goes back to its default.
     */
    public void clear() {
        getLoginToken().a();
        getAuthToken().a();
        userSeq().a();
        userRole().a();
        getLoginType().a();
    }
}
