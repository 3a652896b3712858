/*
 * Carries the viewer's launch values between intents, saved state and TalkViewerActivity fields.
 * getIntent packs six values under package-qualified keys, or five in the overload without a
 * referrer, and the start helpers launch that intent. fill copies the values back into the
 * activity's fields, and save writes those fields into a bundle. For each key on its own, fill
 * prefers a saved bundle over the intent, and because save and fill share the same keys, the
 * values round-trip.
 */
package io.fennotor.presentation.viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class TalkViewerActivityStarter {
    /**
     * The keys are private, so only methods of this class read or write these six extras.
     */
    private static final String STORY_ID_KEY = "io.fennotor.presentation.viewer.storyIdStarterKey";

    private static final String STORY_STYLE_KEY = "io.fennotor.presentation.viewer.storyStyleStarterKey";

    private static final String SHOW_REPORT_KEY = "io.fennotor.presentation.viewer.showReportStarterKey";

    private static final String PREVIEW_MODE_KEY = "io.fennotor.presentation.viewer.previewModeStarterKey";

    private static final String CHECK_STORY_INFO_KEY = "io.fennotor.presentation.viewer.checkStoryInfoStarterKey";

    private static final String REFERRER_CHANNEL_KEY = "io.fennotor.presentation.viewer.referrerChannelStarterKey";

    /**
     * Each field is resolved on its own: savedState wins when it holds the key, then the intent,
     * and otherwise the field keeps its current value. Example: a savedState holding only the
     * story id, plus an intent with all six keys, gives the id from savedState and the other five
     * from the intent. A null savedState reads only the intent.
     */
    public static void fill(TalkViewerActivity activity, Bundle savedState) {
        Intent intent = activity.getIntent();
        if (savedState != null && savedState.containsKey(STORY_ID_KEY)) {
            activity.storyId = savedState.getLong(STORY_ID_KEY);
        } else if (intent.hasExtra(STORY_ID_KEY)) {
            // hasExtra has already confirmed the key, so the -1 default applies only if the stored
            // value is not a long.
            activity.storyId = intent.getLongExtra(STORY_ID_KEY, -1);
        }
        if (savedState != null && savedState.containsKey(STORY_STYLE_KEY)) {
            activity.storyStyle = savedState.getInt(STORY_STYLE_KEY);
        } else if (intent.hasExtra(STORY_STYLE_KEY)) {
            activity.storyStyle = intent.getIntExtra(STORY_STYLE_KEY, -1);
        }
        if (savedState != null && savedState.containsKey(SHOW_REPORT_KEY)) {
            activity.showReport = savedState.getBoolean(SHOW_REPORT_KEY);
        } else if (intent.hasExtra(SHOW_REPORT_KEY)) {
            activity.showReport = intent.getBooleanExtra(SHOW_REPORT_KEY, false);
        }
        if (savedState != null && savedState.containsKey(PREVIEW_MODE_KEY)) {
            activity.previewMode = savedState.getBoolean(PREVIEW_MODE_KEY);
        } else if (intent.hasExtra(PREVIEW_MODE_KEY)) {
            activity.previewMode = intent.getBooleanExtra(PREVIEW_MODE_KEY, false);
        }
        if (savedState != null && savedState.containsKey(CHECK_STORY_INFO_KEY)) {
            activity.checkStoryInfo = savedState.getBoolean(CHECK_STORY_INFO_KEY);
        } else if (intent.hasExtra(CHECK_STORY_INFO_KEY)) {
            activity.checkStoryInfo = intent.getBooleanExtra(CHECK_STORY_INFO_KEY, false);
        }
        if (savedState != null && savedState.containsKey(REFERRER_CHANNEL_KEY)) {
            // A referrer saved as null still counts as a present key, so it overwrites the field
            // with null.
            activity.referrerChannel = savedState.getString(REFERRER_CHANNEL_KEY);
        } else if (intent.hasExtra(REFERRER_CHANNEL_KEY)) {
            // The same holds for the intent: one built with a null referrerChannel still has the
            // key, so the field becomes null.
            activity.referrerChannel = intent.getStringExtra(REFERRER_CHANNEL_KEY);
        }
    }

    /**
     * Writes all six fields every time, so a later fill with this bundle restores every one of
     * them ahead of the intent.
     */
    public static void save(TalkViewerActivity activity, Bundle outState) {
        outState.putLong(STORY_ID_KEY, activity.storyId);
        outState.putInt(STORY_STYLE_KEY, activity.storyStyle);
        outState.putBoolean(SHOW_REPORT_KEY, activity.showReport);
        outState.putBoolean(PREVIEW_MODE_KEY, activity.previewMode);
        outState.putBoolean(CHECK_STORY_INFO_KEY, activity.checkStoryInfo);
        outState.putString(REFERRER_CHANNEL_KEY, activity.referrerChannel);
    }

    /**
     * putExtra with a null referrerChannel still creates the key, which fill then treats as
     * present.
     */
    public static Intent getIntent(Context context, long storyId, int storyStyle, boolean showReport, boolean previewMode, boolean checkStoryInfo, String referrerChannel) {
        Intent intent = new Intent(context, TalkViewerActivity.class);
        intent.putExtra(STORY_ID_KEY, storyId);
        intent.putExtra(STORY_STYLE_KEY, storyStyle);
        intent.putExtra(SHOW_REPORT_KEY, showReport);
        intent.putExtra(PREVIEW_MODE_KEY, previewMode);
        intent.putExtra(CHECK_STORY_INFO_KEY, checkStoryInfo);
        intent.putExtra(REFERRER_CHANNEL_KEY, referrerChannel);
        return intent;
    }

    public static void start(Context context, long storyId, int storyStyle, boolean showReport, boolean previewMode, boolean checkStoryInfo, String referrerChannel) {
        context.startActivity(getIntent(context, storyId, storyStyle, showReport, previewMode, checkStoryInfo, referrerChannel));
    }

    /**
     * Only the single given flag is ORed into the intent; the activity's own startWithFlags
     * accepts several.
     */
    public static void startWithFlags(Context context, long storyId, int storyStyle, boolean showReport, boolean previewMode, boolean checkStoryInfo, String referrerChannel, int flag) {
        Intent intent = getIntent(context, storyId, storyStyle, showReport, previewMode, checkStoryInfo, referrerChannel);
        intent.addFlags(flag);
        context.startActivity(intent);
    }

    /**
     * Leaves out the referrer key, so fill leaves referrerChannel as it was.
     */
    public static Intent getIntent(Context context, long storyId, int storyStyle, boolean showReport, boolean previewMode, boolean checkStoryInfo) {
        Intent intent = new Intent(context, TalkViewerActivity.class);
        intent.putExtra(STORY_ID_KEY, storyId);
        intent.putExtra(STORY_STYLE_KEY, storyStyle);
        intent.putExtra(SHOW_REPORT_KEY, showReport);
        intent.putExtra(PREVIEW_MODE_KEY, previewMode);
        intent.putExtra(CHECK_STORY_INFO_KEY, checkStoryInfo);
        return intent;
    }

    public static void start(Context context, long storyId, int storyStyle, boolean showReport, boolean previewMode, boolean checkStoryInfo) {
        context.startActivity(getIntent(context, storyId, storyStyle, showReport, previewMode, checkStoryInfo));
    }

    public static void startWithFlags(Context context, long storyId, int storyStyle, boolean showReport, boolean previewMode, boolean checkStoryInfo, int flag) {
        Intent intent = getIntent(context, storyId, storyStyle, showReport, previewMode, checkStoryInfo);
        intent.addFlags(flag);
        context.startActivity(intent);
    }
}
