/*
 * Moves four TalkMediaFragment fields through bundles. newInstance writes them into the fragment's
 * arguments, save writes their current values into outState, and fill reads them back, preferring
 * saved state over arguments key by key. All three methods share the namespaced key strings, so
 * renaming a key in one place requires renaming it in all three.
 */
package io.fennotor.presentation.talk.media;

import android.os.Bundle;

public final class TalkMediaFragmentStarter {
    private static final String TYPE_KEY = "io.fennotor.presentation.talk.media.typeStarterKey";
    private static final String THUMBNAIL_KEY = "io.fennotor.presentation.talk.media.thumbnailStarterKey";
    private static final String IS_PUBLISHED_KEY = "io.fennotor.presentation.talk.media.isPublishedStarterKey";
    private static final String CREATION_MODE_KEY = "io.fennotor.presentation.talk.media.creationModeStarterKey";

    public static void fill(final TalkMediaFragment fragment, final Bundle savedInstanceState) {
        final Bundle extras = fragment.getArguments();

        // containsKey guards each read, so a field keeps its current value when neither bundle has
        // the key, instead of being reset to 0, false or null; for example, arguments with type 2
        // and saved state with type 3 give contentType 3.
        if (savedInstanceState != null && savedInstanceState.containsKey(TYPE_KEY)) {
            fragment.contentType = savedInstanceState.getInt(TYPE_KEY);
        } else if (extras != null && extras.containsKey(TYPE_KEY)) {
            fragment.contentType = extras.getInt(TYPE_KEY);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(THUMBNAIL_KEY)) {
            // The thumbnail URL is kept in the videoPath field.
            fragment.videoPath = savedInstanceState.getString(THUMBNAIL_KEY);
        } else if (extras != null && extras.containsKey(THUMBNAIL_KEY)) {
            fragment.videoPath = extras.getString(THUMBNAIL_KEY);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(IS_PUBLISHED_KEY)) {
            fragment.isPublished = savedInstanceState.getBoolean(IS_PUBLISHED_KEY);
        } else if (extras != null && extras.containsKey(IS_PUBLISHED_KEY)) {
            fragment.isPublished = extras.getBoolean(IS_PUBLISHED_KEY);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(CREATION_MODE_KEY)) {
            fragment.isNew = savedInstanceState.getBoolean(CREATION_MODE_KEY);
        } else if (extras != null && extras.containsKey(CREATION_MODE_KEY)) {
            fragment.isNew = extras.getBoolean(CREATION_MODE_KEY);
        }
    }

    public static TalkMediaFragment newInstance(final int type, final String thumbnailUrl, final boolean isPublished, final boolean isNew) {
        final TalkMediaFragment fragment = new TalkMediaFragment();
        final Bundle extras = new Bundle();

        extras.putInt(TYPE_KEY, type);
        // A null thumbnailUrl is still stored, so the key exists and fill copies null into
        // videoPath.
        extras.putString(THUMBNAIL_KEY, thumbnailUrl);
        extras.putBoolean(IS_PUBLISHED_KEY, isPublished);
        extras.putBoolean(CREATION_MODE_KEY, isNew);

        fragment.setArguments(extras);

        return fragment;
    }

    public static void save(final TalkMediaFragment fragment, final Bundle outState) {
        outState.putInt(TYPE_KEY, fragment.contentType);
        outState.putString(THUMBNAIL_KEY, fragment.videoPath);
        outState.putBoolean(IS_PUBLISHED_KEY, fragment.isPublished);
        outState.putBoolean(CREATION_MODE_KEY, fragment.isNew);
    }
}
