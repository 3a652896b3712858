/*
 * Carries a story's id, style and five boolean flags from a caller into DetailActivity's fields.
 * getIntent packs them as extras, and start/startWithFlags launch the activity with that intent.
 * fill copies them into the activity, and save writes them to a state Bundle. All of these share
 * the seven key constants, so fill reads back exactly what getIntent or save wrote. Shorter
 * overloads write only a leading run of the keys, and fill leaves any field whose key is absent at
 * its current value.
 */
package io.fennotor.presentation.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class DetailActivityStarter {
    /**
     * These strings name both the intent extras and the saved-state Bundle entries, so renaming
     * one stops fill from finding values written under the old name, including state already
     * saved.
     */
    private static final String STORY_ID_KEY =
        "io.fennotor.presentation.detail.storyIdStarterKey";
    private static final String STORY_STYLE_KEY =
        "io.fennotor.presentation.detail.storyStyleStarterKey";
    private static final String CREATION_MODE_KEY =
        "io.fennotor.presentation.detail.creationModeStarterKey";
    private static final String IS_PUBLISHED_KEY =
        "io.fennotor.presentation.detail.isPublishedStarterKey";
    private static final String AUTO_PUBLISHING_KEY =
        "io.fennotor.presentation.detail.autoPublishingStarterKey";
    private static final String NEED_COVER_KEY =
        "io.fennotor.presentation.detail.needCoverStarterKey";
    private static final String NEED_TITLE_KEY =
        "io.fennotor.presentation.detail.needTitleStarterKey";

    /**
     * For each field a value in args wins, the intent extra is the fallback, and if neither has
     * the key the field is not assigned. For example, after save has run, args holds all seven
     * keys and the intent is never consulted. args may be null, as on a first launch, and then
     * only the intent is read.
     */
    public static void fill(final DetailActivity target, final Bundle args) {
        final Intent intent = target.getIntent();
        if (args != null && args.containsKey(STORY_ID_KEY)) {
            // containsKey has already confirmed the key, so the Bundle getter's absent-key default
            // of 0 or false does not apply here.
            target.storyId = args.getLong(STORY_ID_KEY);
        }
        else if (intent.hasExtra(STORY_ID_KEY)) {
            // hasExtra has confirmed the key, so -1 is returned only if the extra was stored under
            // a different type.
            target.storyId = intent.getLongExtra(STORY_ID_KEY, -1L);
        }
        if (args != null && args.containsKey(STORY_STYLE_KEY)) {
            target.storyStyle = args.getInt(STORY_STYLE_KEY);
        }
        else if (intent.hasExtra(STORY_STYLE_KEY)) {
            target.storyStyle = intent.getIntExtra(STORY_STYLE_KEY, -1);
        }
        if (args != null && args.containsKey(CREATION_MODE_KEY)) {
            target.creationMode = args.getBoolean(CREATION_MODE_KEY);
        }
        else if (intent.hasExtra(CREATION_MODE_KEY)) {
            target.creationMode = intent.getBooleanExtra(CREATION_MODE_KEY, false);
        }
        if (args != null && args.containsKey(IS_PUBLISHED_KEY)) {
            target.isPublished = args.getBoolean(IS_PUBLISHED_KEY);
        }
        else if (intent.hasExtra(IS_PUBLISHED_KEY)) {
            target.isPublished = intent.getBooleanExtra(IS_PUBLISHED_KEY, false);
        }
        if (args != null && args.containsKey(AUTO_PUBLISHING_KEY)) {
            target.autoPublishing = args.getBoolean(AUTO_PUBLISHING_KEY);
        }
        else if (intent.hasExtra(AUTO_PUBLISHING_KEY)) {
            target.autoPublishing = intent.getBooleanExtra(AUTO_PUBLISHING_KEY, false);
        }
        if (args != null && args.containsKey(NEED_COVER_KEY)) {
            target.needCover = args.getBoolean(NEED_COVER_KEY);
        }
        else if (intent.hasExtra(NEED_COVER_KEY)) {
            target.needCover = intent.getBooleanExtra(NEED_COVER_KEY, false);
        }
        if (args != null && args.containsKey(NEED_TITLE_KEY)) {
            target.needTitle = args.getBoolean(NEED_TITLE_KEY);
        }
        else if (intent.hasExtra(NEED_TITLE_KEY)) {
            target.needTitle = intent.getBooleanExtra(NEED_TITLE_KEY, false);
        }
    }

    /**
     * The full overload writes all seven extras, so fill sets every field on the receiving side.
     */
    public static Intent getIntent(Context context, long storyId, int storyStyle,
                                   boolean creationMode, boolean isPublished, boolean autoPublishing, boolean needCover, boolean needTitle) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(STORY_ID_KEY, storyId);
        intent.putExtra(STORY_STYLE_KEY, storyStyle);
        intent.putExtra(CREATION_MODE_KEY, creationMode);
        intent.putExtra(IS_PUBLISHED_KEY, isPublished);
        intent.putExtra(AUTO_PUBLISHING_KEY, autoPublishing);
        intent.putExtra(NEED_COVER_KEY, needCover);
        intent.putExtra(NEED_TITLE_KEY, needTitle);
        return intent;
    }

    /**
     * Writes every field unconditionally, so a later fill with this Bundle overrides all intent
     * extras. Fields the launching overload never sent are stored with their current values. state
     * must be non-null.
     */
    public static void save(final DetailActivity target, final Bundle state) {
        state.putLong(STORY_ID_KEY, target.storyId);
        state.putInt(STORY_STYLE_KEY, target.storyStyle);
        state.putBoolean(CREATION_MODE_KEY, target.creationMode);
        state.putBoolean(IS_PUBLISHED_KEY, target.isPublished);
        state.putBoolean(AUTO_PUBLISHING_KEY, target.autoPublishing);
        state.putBoolean(NEED_COVER_KEY, target.needCover);
        state.putBoolean(NEED_TITLE_KEY, target.needTitle);
    }

    /**
     * Delegates to the getIntent overload with the same parameters, so the extras written are
     * exactly those of that overload.
     */
    public static void start(Context context, long storyId, int storyStyle,
                             boolean creationMode, boolean isPublished, boolean autoPublishing, boolean needCover, boolean needTitle) {
        context.startActivity(getIntent(context, storyId, storyStyle, creationMode, isPublished, autoPublishing, needCover, needTitle));
    }


    /**
     * From a Context that is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK to start an
     * activity, and these variants let the caller pass it.
     */
    public static void startWithFlags(Context context, long storyId, int storyStyle,
                                      boolean creationMode, boolean isPublished, boolean autoPublishing, boolean needCover, boolean needTitle, int flags) {
        Intent intent = getIntent(context, storyId, storyStyle, creationMode, isPublished, autoPublishing, needCover, needTitle);
        // addFlags ORs into the intent's flags, and a freshly built intent has none, so the result
        // equals flags.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /**
     * needTitle is not sent, so fill leaves it unchanged.
     */
    public static void start(Context context, long storyId, int storyStyle,
                             boolean creationMode, boolean isPublished, boolean autoPublishing, boolean needCover) {
        context.startActivity(getIntent(context, storyId, storyStyle, creationMode, isPublished, autoPublishing, needCover));
    }


    public static void startWithFlags(Context context, long storyId, int storyStyle,
                                      boolean creationMode, boolean isPublished, boolean autoPublishing, boolean needCover, int flags) {
        Intent intent = getIntent(context, storyId, storyStyle, creationMode, isPublished, autoPublishing, needCover);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /**
     * needCover and needTitle are not sent, so fill leaves both fields unchanged.
     */
    public static void start(Context context, long storyId, int storyStyle,
                             boolean creationMode, boolean isPublished, boolean autoPublishing) {
        context.startActivity(getIntent(context, storyId, storyStyle, creationMode, isPublished, autoPublishing));
    }


    public static void startWithFlags(Context context, long storyId, int storyStyle,
                                      boolean creationMode, boolean isPublished, boolean autoPublishing, int flags) {
        Intent intent = getIntent(context, storyId, storyStyle, creationMode, isPublished, autoPublishing);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Only the id, style, creation mode and published flag are sent, so fill leaves
     * autoPublishing, needCover and needTitle unchanged.
     */
    public static void start(Context context, long storyId, int storyStyle,
                             boolean creationMode, boolean isPublished) {
        context.startActivity(getIntent(context, storyId, storyStyle, creationMode, isPublished));
    }


    public static void startWithFlags(Context context, long storyId, int storyStyle,
                                      boolean creationMode, boolean isPublished, int flags) {
        Intent intent = getIntent(context, storyId, storyStyle, creationMode, isPublished);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Only the id, style and creationMode are sent, so fill leaves all four later booleans
     * unchanged.
     */
    public static void start(Context context, long storyId, int storyStyle,
                             boolean creationMode) {
        context.startActivity(getIntent(context, storyId, storyStyle, creationMode));
    }


    public static void startWithFlags(Context context, long storyId, int storyStyle,
                                      boolean creationMode, int flags) {
        Intent intent = getIntent(context, storyId, storyStyle, creationMode);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Omits NEED_TITLE_KEY, so needTitle stays at its initial value.
     */
    public static Intent getIntent(Context context, long storyId, int storyStyle,
                                   boolean creationMode, boolean isPublished, boolean autoPublishing, boolean needCover) {
        // Builds on the six-parameter overload and then adds needCover, so the two overloads stay
        // consistent on the shared keys.
        Intent intent = getIntent(context, storyId, storyStyle, creationMode, isPublished, autoPublishing);
        intent.putExtra(NEED_COVER_KEY, needCover);
        return intent;
    }

    /**
     * Writes the first five keys. A receiver filled from this intent keeps its own needCover and
     * needTitle values.
     */
    public static Intent getIntent(Context context, long storyId, int storyStyle,
                                   boolean creationMode, boolean isPublished, boolean autoPublishing) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(STORY_ID_KEY, storyId);
        intent.putExtra(STORY_STYLE_KEY, storyStyle);
        intent.putExtra(CREATION_MODE_KEY, creationMode);
        intent.putExtra(IS_PUBLISHED_KEY, isPublished);
        intent.putExtra(AUTO_PUBLISHING_KEY, autoPublishing);
        return intent;
    }

    /**
     * Writes the first four keys. For example, with creationMode true and isPublished false, fill
     * sets those two fields plus the id and style, and leaves autoPublishing, needCover and
     * needTitle untouched.
     */
    public static Intent getIntent(Context context, long storyId, int storyStyle,
                                   boolean creationMode, boolean isPublished) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(STORY_ID_KEY, storyId);
        intent.putExtra(STORY_STYLE_KEY, storyStyle);
        intent.putExtra(CREATION_MODE_KEY, creationMode);
        intent.putExtra(IS_PUBLISHED_KEY, isPublished);
        return intent;
    }

    /**
     * Writes only the id, style and creationMode, the smallest set any overload sends.
     */
    public static Intent getIntent(Context context, long storyId, int storyStyle,
                                   boolean creationMode) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(STORY_ID_KEY, storyId);
        intent.putExtra(STORY_STYLE_KEY, storyStyle);
        intent.putExtra(CREATION_MODE_KEY, creationMode);
        return intent;
    }
}
