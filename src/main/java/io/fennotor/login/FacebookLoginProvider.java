/*
 * Implements the login contract on the Facebook SDK. login gives the login manager the fragment
 * and the public_profile and email permission names, registers a callback on the shared
 * callbackManager, and on success sends a Graph request whose JSON reply parseUser turns into a
 * LoginResult. The callbacks run only after the host forwards its activity results through
 * onActivityResult into that same callbackManager. Each callback checks d1() on the per-call
 * result object before calling d(), a() or onComplete() on it. release unregisters the
 * callbackManager from the login manager.
 */
package io.fennotor.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;

import g.a.k_2;
import g.a.m0.b_2;
import g.a.w;

import io.fennotor.data.ImageSpecs.Gender;
import io.fennotor.data.ImageSpecs.LoginType;
import io.fennotor.util.Logger;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

class FacebookLoginProvider implements LoginProvider {

    private LoginManager loginManager = LoginManager.e();
    /**
     * One instance is used by login for registration, by onActivityResult for forwarding and by
     * release for unregistering, so all three must refer to this same field.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.a();

    public FacebookLoginProvider() {
    }

    @Override
    public w<Boolean> logout() {
        // The work sits inside the lambda given to w.B, so LoginManager is not called here
        // directly; the lambda returns true whenever k() does not throw.
        return w.B(() ->{
            LoginManager.e().k();
            return true;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code is passed on unfiltered, so the callback manager also receives
        // results that this class did not start.
        callbackManager.b(requestCode, resultCode, data);
    }

    @Override
    public k_2<Boolean> isLoggedIn() {
        // A null token gives false; otherwise the token counts as logged in only when A() is false
        // on it.
        return k_2.v(() -> {
            AccessToken accessToken = AccessToken.i();
            return accessToken != null && !accessToken.A();
        });
    }

    @Override
    public k_2<LoginResult> login(Fragment fragment, LoginType loginType) {
        // Each login call gets its own object, and the callbacks below capture it, so replies from
        // this call reach only the object returned at the end.
        final b_2<LoginResult> subject = b_2.c1();

        // The email permission pairs with the email field asked for in the Graph request below.
        loginManager.i(fragment, Arrays.asList("public_profile", "email"));

        loginManager.o(callbackManager, new FacebookCallback<com.facebook.login.LoginResult>() {
            @Override
            public void onSuccess(com.facebook.login.LoginResult loginResult) {
                GraphRequest request = GraphRequest.J(
                        loginResult.a(),
                        (user, response) -> {
                            // A reply carrying an error is not parsed; its message becomes an
                            // SnsAuthException instead.
                            if(response.g() != null) {
                                if(subject.d1()) {
                                    subject.a(new SnsAuthException(LoginType.FACEBOOK, response.g().g()));
                                }
                            } else {
                                // parseUser catches JSONException itself, so even a malformed
                                // reply still yields a LoginResult holding whatever fields were
                                // read.
                                LoginResult socialUser = parseUser(user); // json parsing
                                if(subject.d1()) {
                                    subject.d(socialUser);
                                    subject.onComplete();
                                }
                            }
                        });

                Bundle parameters = new Bundle();
                // The nested picture field asks for a 400 by 400 picture, which parseUser reads
                // from picture, then data, then url.
                parameters.putString("fields", "id,name,email,gender,birthday,picture.width(400).height(400)");
                request.Z(parameters);
                request.h();
            }

            @Override
            public void onCancel() {
                // A cancel is passed on as a cancelled LoginResult rather than an error, and
                // unlike the success path onComplete() is not called.
                if(subject.d1()) {
                    subject.d(LoginResult.cancelled(LoginType.FACEBOOK));
                }
            }

            @Override
            public void a(FacebookException error) {
                // An SDK error is wrapped in an SnsAuthException tagged FACEBOOK.
                if(subject.d1()) {
                    subject.a(new SnsAuthException(LoginType.FACEBOOK, error));
                }
            }
        });

        return subject.T();
    }

    @Override
    public void release() {
        // This undoes the registration made in login.
        loginManager.t(callbackManager);
    }

    /**
     * Each key is read only when present, so a missing key leaves null, or UNDEFINED for gender. A
     * JSONException stops reading at that point, keeps the fields read before it, and the result
     * is still built. Example: {"id":"7","gender":"other"} gives uid "7", gender UNDEFINED and
     * null name, email and thumbnail.
     */
    private LoginResult parseUser(JSONObject object) {
        String uid         = null;
        String name        = null;
        String email       = null;
        String thumbnail   = null;
        Gender gender      = Gender.UNDEFINED;

        try {
            if(object.has("id")) {
                uid         = object.getString("id");
            }

            if(object.has("name")) {
                name        = object.getString("name");
            }

            if(object.has("email")) {
                email       = object.getString("email");
            }

            if(object.has("gender")) {
                String genderStr = object.getString("gender");
                // Only the exact lowercase texts male and female are mapped; any other text, such
                // as "Male", becomes UNDEFINED.
                if(TextUtils.equals(genderStr, "male")) {
                    gender = Gender.MALE;
                } else if(TextUtils.equals(genderStr, "female")) {
                    gender = Gender.FEMALE;
                } else {
                    gender = Gender.UNDEFINED;
                }
            }

            if (object.has("picture")) {
                // The casts expect picture and data to be JSON objects, matching the nested shape
                // that the fields parameter asks for.
                JSONObject picture = (JSONObject) object.get("picture");
                if (picture.has("data")) {
                    JSONObject data = (JSONObject) picture.get("data");
                    if (data.has("url")) {
                        thumbnail = data.getString("url");
                    }
                }
            }
            // This runs only when every read above succeeded, because an exception skips straight
            // to the catch block.
            Logger.debug("user : " + object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return LoginResult.create(LoginType.FACEBOOK, uid, thumbnail, email, name, gender);
    }
}
