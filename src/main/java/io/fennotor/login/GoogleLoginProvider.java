/*
 * Implements the login contract on Google Sign-In, with a client built in the constructor to
 * request an ID token for the web client id in resources, plus the email. login stores a new
 * pending result object in a field and has the fragment start the sign-in intent with request code
 * 100. onActivityResult, which the host must forward, reads the account from that intent and
 * passes either a LoginResult or an SnsAuthException to the pending object. logout runs its
 * completion listener on a single-thread executor, and release shuts that executor down.
 */
package io.fennotor.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import d.d.a.h_2;

import g.a.k_2;
import io.reactivex.schedulers.Schedulers;
import g.a.m0.b_2;
import g.a.w;

import io.fennotor.R;
import io.fennotor.data.ImageSpecs.Gender;
import io.fennotor.data.ImageSpecs.LoginType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GoogleLoginProvider implements LoginProvider {
    private static final String TAG = "m0";

    private Context context;
    private GoogleSignInClient signInClient;
    /**
     * This is set by login and read by onActivityResult. It stays null until the first login call,
     * so the code-100 branch needs login to have run first.
     */
    private b_2<LoginResult> pendingResult;
    /**
     * logout's completion listener runs on this executor rather than the caller's thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    public GoogleLoginProvider(Context context) {
        this.context = context;
        // DEFAULT_SIGN_IN is extended with an ID token for the web client id and the email, so
        // both are requested at sign-in.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.google_release_web_client_id))
                .requestEmail()
                .build();
        signInClient = GoogleSignIn.getClient(context, gso);
    }

    @Override
    public w<Boolean> logout() {
        b_2<Boolean> subject = b_2.c1();
        // d() receives false when the task is null, and the task's success otherwise; onComplete()
        // follows.
        signInClient.signOut().addOnCompleteListener(executor, task -> {
            if(task != null) {
                Log.d(TAG, "logout onComplete: " + task.isSuccessful());
            }

            if(subject.d1()) {
                subject.d(task != null ? task.isSuccessful() : false);
                subject.onComplete();
            }
        });
        return subject.U();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 100, the one login uses to start the intent, is handled; all other codes fall
        // through untouched.
        if(requestCode == 100) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException on failure, which moves control to the catch block
                // below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if(pendingResult.d1()) {
                    pendingResult.d(toSocialUser(account));
                    pendingResult.onComplete();
                }

            } catch (ApiException e) {
                Log.d(TAG, "Google SignIn failed ", e);
                // A user cancel completes with neither a result nor an error. Other failures become an
                // SnsAuthException.
                if(pendingResult.d1() && e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    pendingResult.a(new SnsAuthException(LoginType.GOOGLE, e));
                } else if(pendingResult.d1()) {
                    pendingResult.onComplete();
                }

                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.
            }
        }
    }

    @Override
    public k_2<Boolean> isLoggedIn() {
        // This looks only at the cached last signed-in account: null gives false and any account
        // gives true.
        return k_2.j(() -> {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
            if(account == null) return k_2.w(false);
            return k_2.w(true);
        }).K(Schedulers.io());
    }

    @Override
    public k_2<LoginResult> login(Fragment fragment, LoginType loginType) {
        // This replaces any earlier pending object, so a reply to an older login call is delivered
        // to this newer one.
        pendingResult = b_2.c1();

        Intent intent = signInClient.getSignInIntent();
        // The fragment starts the intent, so the result arrives at the fragment, which must pass
        // it to onActivityResult here.
        fragment.startActivityForResult(intent, 100);
        return pendingResult.T();
    }

    @Override
    public void release() {
        // After this the client is null and the executor is shut down, so logout and login must
        // not be called on this instance again.
        signInClient = null;
        executor.shutdown();
    }

    private LoginResult toSocialUser(GoogleSignInAccount account) {
        String uid = account.getId();
        String email = account.getEmail();
        String name = account.getDisplayName();
        // Uri::toString converts the photo URL, and "" is given as the fallback argument.
        String imageUrl = h_2.l(account.getPhotoUrl())
                .j(Uri::toString)
                .m("");

        // Google accounts are never mapped to a gender here.
        Gender gender = Gender.UNDEFINED;

        return LoginResult.create(LoginType.GOOGLE, uid, imageUrl, email, name, gender);
    }
}
