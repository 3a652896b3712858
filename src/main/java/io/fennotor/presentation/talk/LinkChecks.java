package io.fennotor.presentation.talk;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Whether a talk's or a media story's text holds a web link, so that its views run Linkify over
 * it (with Patterns.WEB_URL, the same pattern the callers link with).
 */
public final class LinkChecks {

    private LinkChecks() {
    }

    /**
     * True when some part of the text is a web URL; null or empty text has none.
     */
    public static boolean containsLink(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return Patterns.WEB_URL.matcher(text).find();
    }

    public static boolean hasLink(CharSequence text) {
        return containsLink(text);
    }
}
