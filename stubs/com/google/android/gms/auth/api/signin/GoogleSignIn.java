// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In). Signing in
// goes through LocalSignInActivity, which answers at once with the local account
// (signin.LocalAccount); the signed-in account is remembered in the app's preferences
// ("google_signin") until signOut.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    static final String PREFS = "google_signin";
    static final String EXTRA_ID = "google_signin.id";
    static final String EXTRA_EMAIL = "google_signin.email";
    static final String EXTRA_NAME = "google_signin.name";
    static final String EXTRA_PHOTO = "google_signin.photo";
    static final String EXTRA_TOKEN = "google_signin.token";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext(), options);
    }

    /**
     * The account of a sign-in result. No data (the user backed out) fails with
     * SIGN_IN_CANCELLED.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_ID)) {
            return Task.forException(new ApiException(GoogleSignInStatusCodes.SIGN_IN_CANCELLED, "cancelled"));
        }
        return Task.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_NAME),
                data.getStringExtra(EXTRA_PHOTO), data.getStringExtra(EXTRA_TOKEN)));
    }

    /** The account signed in last on this device, null when none is (or after signOut). */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("id", null);
        if (id == null) {
            return null;
        }
        return new GoogleSignInAccount(id, prefs.getString("email", ""), prefs.getString("name", ""),
                prefs.getString("photo", ""), prefs.getString("token", ""));
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
