// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In): the
// sign-in intent (LocalSignInActivity) and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Starts the sign-in; its result goes to onActivityResult of the caller. */
    public Intent getSignInIntent() {
        return new Intent(context, LocalSignInActivity.class)
                .putExtra(LocalSignInActivity.EXTRA_CLIENT_ID, options.serverClientId);
    }

    /** Forgets the signed-in account. */
    public Task<Void> signOut() {
        GoogleSignIn.prefs(context).edit().clear().commit();
        return Task.forResult(null);
    }
}
