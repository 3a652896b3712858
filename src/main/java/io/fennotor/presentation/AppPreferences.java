package io.fennotor.presentation;

import android.content.Context;

import d.e.a.a.f_2;

import io.fennotor.data.SharedPrefsStore;

/**
 * Small persistent state of the screens, kept in the shared preferences file "presentation": how
 * often the app was launched, whether the user rated the app and when the rate prompt last showed,
 * and the counters that decide whether a one-time guide or tooltip is still to be shown (a guide
 * shows while its counter is 0, and the screen increments the counter once it has shown it).
 * The screens of the decompiled versions know this store under several names; each name extends
 * the previous one (AppPreferences, PresentationHelper, CounterStore, AppStateManager), so the one
 * {@link AppStateManager} the component makes fits every field.
 */
public class AppPreferences extends SharedPrefsStore {

    static final String PREFS_NAME = "presentation";

    public AppPreferences(Context context) {
        super(context.getApplicationContext(), PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ---- rate prompt ----

    /** True once the user chose to rate the app in the store. */
    public f_2<Boolean> ratedPreference() {
        return preferences.b("rated", false);
    }

    /** Epoch milliseconds of the last time the rate prompt was shown; 0 when never. */
    public f_2<Long> ratePromptTimePreference() {
        return preferences.d("ratePromptTime", 0L);
    }

    /**
     * The "rated" flag as the author page reads it: the rate prompt is offered only while it is
     * false.
     */
    public f_2<Boolean> observeForeground() {
        return ratedPreference();
    }

    /** Number of app launches; the launcher adds one on each start. */
    public f_2<Integer> observeLaunchCount() {
        return preferences.c("launchCount", 0);
    }

    /** Same value as {@link #ratePromptTimePreference()}. */
    public f_2<Long> observeLastShownTime() {
        return ratePromptTimePreference();
    }

    /** Adds one to the launch count. */
    public void incrementLaunchCount() {
        f_2<Integer> count = observeLaunchCount();
        count.set(count.get() + 1);
    }

    // ---- one-time guides ----

    /** Feed view: follow guide counter. */
    public f_2<Integer> firstCounter() {
        return preferences.c("feedViewFollowGuide", 0);
    }

    /** Feed view: second guide counter. */
    public f_2<Integer> secondCounter() {
        return preferences.c("feedViewSecondGuide", 0);
    }

    /** Story viewer: number of stories viewed. */
    public f_2<Integer> viewCounter() {
        return preferences.c("viewerViewCount", 0);
    }

    /** Story viewer: number of shares. */
    public f_2<Integer> shareCounter() {
        return preferences.c("viewerShareCount", 0);
    }

    /** Video relay: how often the swipe guide was shown. */
    public f_2<Integer> videoRelayGuideShownCount() {
        return preferences.c("videoRelayGuideShownCount", 0);
    }

    /** My story list: guide counter. */
    public f_2<Integer> getCounter() {
        return preferences.c("myStoryGuide", 0);
    }

    /** Talk editor: save guide counter. */
    public f_2<Integer> getCountPreference() {
        return preferences.c("talkSaveGuide", 0);
    }

    /** Blog talk editor: save guide counter. */
    public f_2<Integer> getCursorHolder() {
        return preferences.c("talkBlogSaveGuide", 0);
    }

    /** YouTube: true once the YouTube terms dialog was accepted. */
    public f_2<Boolean> getSetting() {
        return preferences.b("youtubeLicenseAccepted", false);
    }

    /** Talk editor: a switch of the editor that is kept between sessions. */
    public f_2<Boolean> getPreference() {
        return preferences.b("talkEditorOption", false);
    }
}
