package io.fennotor.presentation;

/**
 * Finds the mention or tag word that ends at the cursor of a text field. A word runs from the last
 * white space before the cursor up to the cursor; it counts when it starts with the sign asked
 * for. For "hi @ann" with the cursor on the last 'n' (index 6) and the sign "@", the span is
 * [3, 7) with text "ann".
 */
public final class MentionSpanFactory {

    /** The tag sign. */
    public static final String DEFAULT = "#";

    /** The user mention sign. */
    public static final String MENTION_PATTERN = "@";

    private MentionSpanFactory() {
    }

    /**
     * @param text   the whole text
     * @param sign   {@link #DEFAULT} or {@link #MENTION_PATTERN}
     * @param cursor index of the last typed character (the cursor minus one)
     */
    public static MentionSpan create(String text, String sign, int cursor) {
        if (text == null || sign == null || sign.isEmpty()) {
            return MentionSpan.none(Math.max(cursor, 0));
        }
        int end = Math.min(cursor + 1, text.length());
        if (end <= 0) {
            return MentionSpan.none(0);
        }
        int start = end;
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        String word = text.substring(start, end);
        if (!word.startsWith(sign)) {
            return MentionSpan.none(end);
        }
        String query = word.substring(sign.length());
        if (query.contains(sign)) {
            // "@a@b": only the part after the last sign is the word being typed.
            int last = word.lastIndexOf(sign);
            start += last;
            query = word.substring(last + sign.length());
        }
        return new MentionSpan(start, end, query, sign, true);
    }

    /** Same as {@link #create(String, String, int)}. */
    public static MentionSpan findPattern(String text, String sign, int cursor) {
        return create(text, sign, cursor);
    }
}
