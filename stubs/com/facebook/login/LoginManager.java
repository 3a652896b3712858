// Stand-in for com.facebook.login.LoginManager (Facebook SDK): e() = getInstance, i() =
// logInWithReadPermissions, k() = logOut, o() = registerCallback, t() = unregisterCallback.
// A login does not open Facebook: on the next main-loop turn it makes the local account
// (signin.LocalAccount) the current token and reports it to the callbacks registered by then
// (or a cancel when fennotor.signin.cancel is set).
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import signin.LocalAccount;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private final List<CallbackManager.Impl> managers = new ArrayList<>();

    /** getInstance */
    public static LoginManager e() {
        return instance;
    }

    /** logInWithReadPermissions */
    public void i(Fragment fragment, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<FacebookCallback<LoginResult>> callbacks = new ArrayList<>();
            synchronized (managers) {
                for (CallbackManager.Impl manager : managers) {
                    if (manager.callback != null) callbacks.add(manager.callback);
                }
            }
            if (LocalAccount.cancelled()) {
                for (FacebookCallback<LoginResult> callback : callbacks) callback.onCancel();
                return;
            }
            AccessToken token = new AccessToken(LocalAccount.token("facebook"), LocalAccount.userId(),
                    System.currentTimeMillis() + 60L * 24 * 60 * 60 * 1000);
            AccessToken.setCurrent(token);
            for (FacebookCallback<LoginResult> callback : callbacks) callback.onSuccess(new LoginResult(token));
        });
    }

    /** logOut */
    public void k() {
        AccessToken.setCurrent(null);
    }

    /** registerCallback: one callback per manager, a new one replaces the last. */
    public void o(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        CallbackManager.Impl manager = (CallbackManager.Impl) callbackManager;
        synchronized (managers) {
            manager.callback = callback;
            if (!managers.contains(manager)) managers.add(manager);
        }
    }

    /** unregisterCallback */
    public void t(CallbackManager callbackManager) {
        synchronized (managers) {
            managers.remove(callbackManager);
            ((CallbackManager.Impl) callbackManager).callback = null;
        }
    }
}
