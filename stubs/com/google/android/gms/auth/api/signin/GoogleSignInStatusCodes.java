// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes (Google Sign-In): the
// status codes the sign-in code compares with.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {

    /** The user backed out of the sign-in. */
    public static final int SIGN_IN_CANCELLED = 12501;
    /** The sign-in failed. */
    public static final int SIGN_IN_FAILED = 12500;

    private GoogleSignInStatusCodes() {
    }
}
