package io.fennotor.util;

import android.text.Html;
import android.text.Spanned;

/**
 * Shows HTML text (video titles, underlined links) as styled text.
 */
public class HtmlUtils {

    public static final HtmlUtils INSTANCE = new HtmlUtils();

    private HtmlUtils() {
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
