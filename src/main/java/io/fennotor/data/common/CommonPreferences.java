package io.fennotor.data.common;

import android.content.Context;

import d.e.a.a.f_2;

import io.fennotor.data.SharedPrefsStore;
import io.fennotor.data.UrlConfig;

import java.util.Set;

public class CommonPreferences extends SharedPrefsStore {
    public CommonPreferences(Context appContext) {
        // Every key below lives in the store named "common".
        super(appContext, "common", 0);
    }

    public f_2<Long> getLastLaunched() {
        return preferences.d("lastLaunched", 0L);
    }

    public f_2<String> getImageDomain() {
        // The fallback passed here is UrlConfig.staticBaseUrl, not the empty string that
        // Ready.imageDomain starts with.
        return preferences.f("imageDomain", UrlConfig.staticBaseUrl);
    }

    /**
     * The static host UrlConfig resolves images against: the image domain the server sent with
     * ready.
     */
    public f_2<String> getStaticUrlPreference() {
        return getImageDomain();
    }

    /**
     * Set when a new story of the user was added to the top of the story list.
     */
    public f_2<Boolean> getStoryAddedPreference() {
        return preferences.b("storyAdded", false);
    }

    public f_2<Set<String>> getNotBeSeenAgainBannerIds() {
        return preferences.g("notBeSeenAgainBannerIds");
    }

    public f_2<Boolean> getCheckMyActivity() {
        return preferences.b("checkMyActivity", false);
    }

    public f_2<Boolean> getSwitchToMyTab() {
        return preferences.b("switchToMyTab", false);
    }

    /**
     * Calls a() on three entries only. lastLaunched and switchToMyTab keep their values.
     */
    public void clearCache() {
        getImageDomain().a();
        getNotBeSeenAgainBannerIds().a();
        getCheckMyActivity().a();
    }
}
