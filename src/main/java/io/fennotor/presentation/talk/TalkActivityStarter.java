/*
 * Carries TalkActivity's launch arguments (story id, story style, creation mode) between intents,
 * saved state and the activity's fields. getIntent and both start methods put the three values
 * into intent extras. save copies the fields into an outgoing bundle. fill reads each value back
 * and prefers the saved bundle over the intent.
 */
package io.fennotor.presentation.talk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class TalkActivityStarter {

    private static final String CREATION_MODE_KEY = "io.fennotor.presentation.talk.creationModeStarterKey";

    private static final String STORY_ID_KEY = "io.fennotor.presentation.talk.storyIdStarterKey";

    private static final String STORY_STYLE_KEY = "io.fennotor.presentation.talk.storyStyleStarterKey";

    /**
     * Each value comes from savedState when it has the key, else from the intent when it has the
     * extra. Otherwise the field keeps its current value, so a launch without a style extra leaves
     * storyStyle at 0.
     */
    public static void fill(TalkActivity target, Bundle savedState) {
        final Intent intent = target.getIntent();
        if ((savedState != null) && savedState
                .containsKey(STORY_ID_KEY)) {
            target.storyId = savedState
                    .getLong(STORY_ID_KEY);
        } else if (intent.hasExtra(STORY_ID_KEY)) {
            target.storyId = intent.getLongExtra(STORY_ID_KEY, -1L);
        }

        if ((savedState != null) && savedState
                .containsKey(STORY_STYLE_KEY)) {
            target.storyStyle = savedState
                    .getInt(STORY_STYLE_KEY);
        } else if (intent.hasExtra(STORY_STYLE_KEY)) {
            target.storyStyle = intent.getIntExtra(STORY_STYLE_KEY, -1);
        }

        if ((savedState != null) && savedState
                .containsKey(CREATION_MODE_KEY)) {
            target.creationMode = savedState
                    .getBoolean(CREATION_MODE_KEY);
        } else if (intent.hasExtra(CREATION_MODE_KEY)) {
            target.creationMode = intent.getBooleanExtra(CREATION_MODE_KEY, false);
        }
    }

    public static Intent getIntent(Context context, long storyId, int storyStyle,
            boolean creationMode) {
        final Intent intent = new Intent(context, TalkActivity.class);
        intent.putExtra(STORY_ID_KEY, storyId);
        intent.putExtra(STORY_STYLE_KEY, storyStyle);
        intent.putExtra(CREATION_MODE_KEY, creationMode);
        return intent;
    }

    /**
     * Writes the current field values, so state changed after launch survives recreation and wins
     * over the intent when fill runs.
     */
    public static void save(TalkActivity target, Bundle outState) {
        outState.putLong(STORY_ID_KEY, target.storyId);
        outState.putInt(STORY_STYLE_KEY, target.storyStyle);
        outState.putBoolean(CREATION_MODE_KEY, target.creationMode);
    }

    public static void start(Context context, long storyId, int storyStyle, boolean creationMode) {
        final Intent intent = getIntent(context, storyId, storyStyle, creationMode);
        context.startActivity(intent);
    }

    /**
     * flags are added on top of the intent built by getIntent; starting from a non-Activity
     * context needs Intent.FLAG_ACTIVITY_NEW_TASK passed here.
     */
    public static void startWithFlags(Context context, long storyId, int storyStyle,
            boolean creationMode, int flags) {
        final Intent intent = getIntent(context, storyId, storyStyle, creationMode);
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
