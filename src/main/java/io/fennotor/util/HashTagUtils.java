package io.fennotor.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;

/**
 * The hashtags of a story's synopsis. The details screen writes the tags one space apart
 * ("#cat #dog"), each with its '#'; a synopsis may hold other words before them.
 */
public class HashTagUtils {

    private static final Pattern HASH_TAG = Pattern.compile("#[^\\s#]+");

    private HashTagUtils() {
    }

    /** The hashtags of the synopsis in order, as written; the other words are left out. */
    public static List<String> splitHashTags(String synopsis) {
        return extractHashTags(synopsis);
    }

    /** The hashtags in the synopsis in order ("#a" and "#b" of "Rain. #a #b"); the other words are left out. */
    public static List<String> extractHashTags(String synopsis) {
        List<String> tags = new ArrayList<>();
        Matcher matcher = HASH_TAG.matcher(synopsis == null ? "" : synopsis);
        while (matcher.find()) {
            tags.add(matcher.group());
        }
        return tags;
    }

    public static List<String> parse(String synopsis) {
        return splitHashTags(synopsis);
    }

    public static List<String> convertHashTags(String synopsis) {
        return splitHashTags(synopsis);
    }

    /**
     * The text with each hashtag in the colour (a "#rrggbb" string); tapping a tag opens the
     * stories of that tag.
     */
    public static CharSequence highlightHashTags(Context context, String color, String text) {
        if (text == null) {
            return "";
        }
        int tagColor = Color.parseColor(color);
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = HASH_TAG.matcher(text);
        while (matcher.find()) {
            String tag = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    FeedTagStoryActivity.launch(widget.getContext(), tag);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    paint.setColor(tagColor);
                    paint.setUnderlineText(false);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
