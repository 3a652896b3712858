// Stand-in for the Google Sign-In screen (Google Sign-In): instead of asking the user, it answers
// at once with the local account (signin.LocalAccount), or with a cancel when
// fennotor.signin.cancel is set, and remembers the account for getLastSignedInAccount.
// Needs a manifest entry.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import signin.LocalAccount;

public class LocalSignInActivity extends Activity {

    static final String EXTRA_CLIENT_ID = "google_signin.client_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LocalAccount.cancelled()) {
            setResult(RESULT_CANCELED);
        } else {
            String token = LocalAccount.token("google");
            GoogleSignIn.prefs(this).edit()
                    .putString("id", LocalAccount.userId())
                    .putString("email", LocalAccount.email())
                    .putString("name", LocalAccount.name())
                    .putString("photo", LocalAccount.imageUrl())
                    .putString("token", token)
                    .commit();
            setResult(RESULT_OK, new Intent()
                    .putExtra(GoogleSignIn.EXTRA_ID, LocalAccount.userId())
                    .putExtra(GoogleSignIn.EXTRA_EMAIL, LocalAccount.email())
                    .putExtra(GoogleSignIn.EXTRA_NAME, LocalAccount.name())
                    .putExtra(GoogleSignIn.EXTRA_PHOTO, LocalAccount.imageUrl())
                    .putExtra(GoogleSignIn.EXTRA_TOKEN, token));
        }
        finish();
    }
}
