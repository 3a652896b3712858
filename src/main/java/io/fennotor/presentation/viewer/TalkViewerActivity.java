/*
 * Opens a story viewer and hosts its content fragment. The static start helpers send image and
 * video stories to MediaInfiniteActivity. For every other style they build an intent through
 * TalkViewerActivityStarter and add plain keys for preview mode, the story-info check and, on some
 * paths, the referrer. On creation the activity reads those extras. It then has the presenter and
 * controller either load the story fresh or restore from a saved bundle, shows a chat or blog
 * fragment, and logs a view event. onNewIntent repeats the fresh load for a new story in the same
 * instance.
 */
package io.fennotor.presentation.viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Optional;

import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.story.StoryType;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.feedview.DummyActivity;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.viewer.data.ViewerRepository;
import io.fennotor.analytics.Analytics;
import io.fennotor.util.FragmentUtils;

public class TalkViewerActivity extends BaseActivity {
    /**
     * Passed to both the presenter and the controller on every load and restore, so both work
     * against the same ViewerRepository.
     */
    ViewerRepository state;
    StoryViewerViewModel presenter;
    TalkViewerViewModel controller;
    /**
     * storyId through referrerChannel are the fields that TalkViewerActivityStarter.fill writes
     * and save reads. fill leaves a field unchanged when its key is absent, so storyId keeps its
     * -1 until a key supplies a value.
     */
    long storyId = -1;
    int storyStyle;
    boolean showReport;
    boolean previewMode;
    boolean checkStoryInfo;
    String referrerChannel;
    /**
     * Read from the plain check-story-info extra rather than the starter's key. The start helpers
     * here write the same boolean under both keys, so for intents built here it matches
     * checkStoryInfo.
     */
    private boolean checkStoryInfoValue = false;

    /**
     * The fragment must be attached, because Fragment.getContext() returns null otherwise and that
     * null context is what gets passed on.
     */
    public static void startFromFragmentWithReferrer(Fragment fragment, long storyId, int storyStyle, boolean showReport, boolean isPreview, boolean checkStoryInfo, String referrerChannel) {
        startWithReferrer(fragment.getContext(), storyId, storyStyle, showReport, isPreview, checkStoryInfo, referrerChannel);
    }

    public static void startFromFragmentWithFlags(Fragment fragment, long storyId, int storyStyle, boolean showReport, boolean isPreview, int... flags) {
        startWithFlags(fragment.getContext(), storyId, storyStyle, showReport, isPreview, false, flags);
    }

    /**
     * Caller flags are ORed in after the no-animation flag, so they add to it and never remove it;
     * an empty flags array adds nothing. No referrer extra is written, so onCreate falls back to
     * LoggingReferer.
     */
    public static void startWithFlags(Context context, long storyId, int storyStyle, boolean showReport, boolean isPreview, boolean checkStoryInfo, int... flags) {
        // Image and video stories go to MediaInfiniteActivity with only the id and style, so
        // showReport, preview, checkStoryInfo and flags have no effect for them.
        if (storyStyle == StoryType.IMAGE.getValue() || storyStyle == StoryType.VIDEO.getValue()) {
            MediaInfiniteActivity.start(context, storyId, storyStyle);
        } else {
            Intent intent = TalkViewerActivityStarter.getIntent(context, storyId, storyStyle, showReport,  isPreview, checkStoryInfo);
            intent.putExtra("preview-mode-value", isPreview);
            // onCreate and onNewIntent take checkStoryInfoValue from this plain key.
            intent.putExtra("check-story-info", checkStoryInfo);
            if (isPreview) {
                // A preview opens without a transition, which matches the exit: finish() always
                // closes without one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }
            for (int flag : flags) {
                intent.addFlags(flag);
            }
            context.startActivity(intent);
        }
    }

    /**
     * From a screen inside the app: the fragment's context opens the viewer.
     */
    public static void start(Fragment fragment, long storyId, int storyStyle, boolean showReport, boolean isPreview) {
        // Same as startFromFragment, so checkStoryInfo is always false on this path.
        startFromFragment(fragment, storyId, storyStyle, showReport, isPreview);
    }

    public static void startFromFragment(Fragment fragment, long storyId, int storyStyle, boolean showReport, boolean isPreview) {
        start(fragment.getContext(), storyId, storyStyle, showReport, isPreview, false);
    }

    public static void startFromFragmentWithReferrerAndFlags(Fragment fragment,
                                                             long storyId,
                                                             int storyStyle,
                                                             boolean showReport,
                                                             boolean isPreview,
                                                             String referrerChannel,
                                                             int... flags) {
        startWithReferrerAndFlags(
                fragment.getContext(),
                storyId,
                storyStyle,
                showReport,
                isPreview,
                false,
                referrerChannel,
                flags
        );
    }

    public static void startWithReferrerAndFlags(Context context,
                                                 long storyId,
                                                 int storyStyle,
                                                 boolean showReport,
                                                 boolean isPreview,
                                                 boolean checkStoryInfo,
                                                 String referrerChannel,
                                                 int... flags) {
        if (storyStyle == StoryType.IMAGE.getValue() || storyStyle == StoryType.VIDEO.getValue()) {
            MediaInfiniteActivity.start(context, storyId, storyStyle);
        } else {
            Intent intent = TalkViewerActivityStarter.getIntent(context, storyId, storyStyle, showReport, isPreview, checkStoryInfo, referrerChannel);
            intent.putExtra("preview-mode-value", isPreview);
            intent.putExtra("check-story-info", checkStoryInfo);
            // Written both here and, through getIntent, under the starter's key. onCreate reads
            // this plain key and falls back to LoggingReferer when the value is null.
            intent.putExtra("referrer-channel", referrerChannel);
            if (isPreview) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }
            for (int flag : flags) {
                intent.addFlags(flag);
            }
            context.startActivity(intent);
        }
    }

    /**
     * The plain path adds no extra flags and no referrer, so the viewer's referrer comes from
     * LoggingReferer.
     */
    public static void start(Context context, long storyId, int storyStyle, boolean showReport, boolean isPreview, boolean checkStoryInfo) {
        if (storyStyle == StoryType.IMAGE.getValue() || storyStyle == StoryType.VIDEO.getValue()) {
            MediaInfiniteActivity.start(context, storyId, storyStyle);
        } else {
            Intent intent = TalkViewerActivityStarter.getIntent(context, storyId, storyStyle, showReport, isPreview, checkStoryInfo);
            intent.putExtra("preview-mode-value", isPreview);
            intent.putExtra("check-story-info", checkStoryInfo);
            if (isPreview) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }
            context.startActivity(intent);
        }
    }

    public static void startWithReferrer(Context context, long storyId, int storyStyle, boolean showReport, boolean isPreview, boolean checkStoryInfo, String referrerChannel) {
        if (storyStyle == StoryType.IMAGE.getValue() || storyStyle == StoryType.VIDEO.getValue()) {
            MediaInfiniteActivity.start(context, storyId, storyStyle);
        } else {
            Intent intent = TalkViewerActivityStarter.getIntent(context, storyId, storyStyle, showReport, isPreview, checkStoryInfo, referrerChannel);
            intent.putExtra("preview-mode-value", isPreview);
            intent.putExtra("check-story-info", checkStoryInfo);
            intent.putExtra("referrer-channel", referrerChannel);
            if (isPreview) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition on every close, preview or
        // not.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // the value is read but unused; previewMode comes from the starter extras
        getIntent().getBooleanExtra("preview-mode-value", false);
        checkStoryInfoValue = getIntent().getBooleanExtra("check-story-info", false);
        // Example: an intent from start(Context, ...) carries no referrer-channel extra, so
        // getStringExtra returns null and the referrer currently held by LoggingReferer is used
        // instead.
        referrerChannel = Optional.ofNullable(getIntent().getStringExtra("referrer-channel")).orElse(LoggingReferer.getInstance().getReferrer());
        // A null bundle means a first launch, so the story is loaded from the launch values.
        // Otherwise the presenter and controller restore what onSaveInstanceState stored, and no
        // new load starts.
        if (bundle == null) {
            presenter.loadStory(storyId, storyStyle, state, showReport, previewMode, checkStoryInfoValue, referrerChannel);
            controller.setStoryArgs(storyId, storyStyle, state, showReport, previewMode, checkStoryInfoValue);
        } else {
            presenter.loadFromBundle(bundle, state);
            controller.loadFromBundle(bundle, state);
        }
        // Runs on both paths, so a recreated activity also shows its fragment again and logs
        // another view event.
        showContentFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The new intent's extras replace the fields before the reload, as in onCreate.
        setIntent(intent);
        // A null savedState makes fill read only the new intent. Keys the new intent lacks leave
        // the previous story's values in place.
        TalkViewerActivityStarter.fill(this, null);
        checkStoryInfoValue = intent.getBooleanExtra("check-story-info", false);
        referrerChannel = Optional.ofNullable(intent.getStringExtra("referrer-channel")).orElse(LoggingReferer.getInstance().getReferrer());
        // Unlike onCreate, this always loads fresh; there is no bundle to restore from here.
        presenter.loadStory(storyId, storyStyle, state, showReport, previewMode, checkStoryInfoValue, referrerChannel);
        controller.setStoryArgs(storyId, storyStyle, state, showReport, previewMode, checkStoryInfoValue);
        showContentFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The presenter and controller each write their own state, and onCreate hands the same
        // bundle back to their loadFromBundle.
        presenter.saveToBundle(outState);
        controller.saveToBundle(outState);
    }

    private void showContentFragment() {
        DummyActivity.handlePreviewMode(this, previewMode);
        // CHAT stories get TalkViewerFragment and every other style gets TalkBlogViewerFragment.
        // Each has its own tag, so the fragment manager can tell the two apart.
        if (storyStyle == StoryType.CHAT.getValue()) {
            FragmentUtils.showFragment(getSupportFragmentManager(), android.R.id.content, "talk-viewer-fragment", () -> TalkViewerFragment.newInstance());
        } else {
            FragmentUtils.showFragment(getSupportFragmentManager(), android.R.id.content, "talk-blog-viewer-fragment", () -> TalkBlogViewerFragment.newInstance());
        }

        final String eventName = "af_post_view";

        // Logged on every call, so each onCreate and each onNewIntent counts as one post view.
        Analytics.logEvent(getApplicationContext(), eventName);
    }
}
