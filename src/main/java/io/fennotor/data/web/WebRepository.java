package io.fennotor.data.web;

import android.text.TextUtils;

import io.fennotor.data.SessionStore;
import io.fennotor.data.user.UserRepository;

import java.util.ArrayList;

/**
 * What a web view needs to show the web host's pages as the signed-in user: the page URLs and
 * the headers that carry the session.
 */
public class WebRepository {

    WebRepo webRepo;
    UserRepository userRepository;
    SessionStore sessionStore;

    /**
     * The session token (when signed in), the app's user agent and the device locale.
     */
    public ArrayList<Header> getHeaders() {
        ArrayList<Header> headers = new ArrayList<>();
        String token = userRepository.getSessionToken();
        if (!TextUtils.isEmpty(token)) {
            headers.add(new Header("Authorization", "Bearer " + token));
        }
        headers.add(new Header("User-Agent", sessionStore.getUserAgent()));
        headers.add(new Header("Accept-Language", sessionStore.getLanguage()));
        return headers;
    }

    public String getStoryUrl(long storyId) {
        return webRepo.storyUrl(storyId);
    }

    public String getTermsUrl() {
        return webRepo.termsUrl();
    }

    public String getAgreementUrl() {
        return webRepo.agreementUrl();
    }

    public String getSignupUrl() {
        return webRepo.signupUrl();
    }
}
