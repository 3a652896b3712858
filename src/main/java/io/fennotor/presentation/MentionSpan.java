package io.fennotor.presentation;

/**
 * The mention or tag word under the cursor of a text field, as found by {@link MentionSpanFactory}:
 * where it starts (at its sign, '@' or '#') and ends (exclusive), and its text without the sign.
 * When no such word is under the cursor, {@link #d()} is false and the text is empty.
 */
public class MentionSpan {

    private final int start;
    private final int end;
    private final String text;
    private final String sign;
    private final boolean found;

    public MentionSpan(int start, int end, String text, String sign, boolean found) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.sign = sign;
        this.found = found;
    }

    static MentionSpan none(int cursor) {
        return new MentionSpan(cursor, cursor, "", "", false);
    }

    /** Index of the sign that starts the word. */
    public int getStart() {
        return start;
    }

    /** Index just past the word. */
    public int getEnd() {
        return end;
    }

    /** The word without its sign; empty when only the sign is typed or nothing was found. */
    public String getText() {
        return text;
    }

    /** Same as {@link #getText()}. */
    public String b() {
        return text;
    }

    /** True when a mention or tag word is under the cursor. */
    public boolean d() {
        return found;
    }

    /** True when the word under the cursor is a tag ('#'). */
    public boolean isTagMention() {
        return found && MentionSpanFactory.DEFAULT.equals(sign);
    }

    /** True when the word under the cursor is a user mention ('@'). */
    public boolean isUserMention() {
        return found && MentionSpanFactory.MENTION_PATTERN.equals(sign);
    }

    @Override
    public String toString() {
        return "MentionSpan{" + sign + text + " [" + start + "," + end + ") found=" + found + "}";
    }
}
