package io.fennotor.presentation;

/**
 * The tag being typed in a text field: active while the cursor is in a word that starts with the
 * tag sign, with that word's text (without the sign).
 */
public class TagInput {

    private final boolean active;
    private final String text;
    private final int start;
    private final int end;

    public TagInput(boolean active, String text, int start, int end) {
        this.active = active;
        this.text = text;
        this.start = start;
        this.end = end;
    }

    /** The tag input at the cursor of the text, found as {@link MentionSpanFactory} finds it. */
    public static TagInput of(String text, int cursor) {
        MentionSpan span = MentionSpanFactory.create(text, MentionSpanFactory.DEFAULT, cursor);
        return new TagInput(span.isTagMention(), span.getText(), span.getStart(), span.getEnd());
    }

    public boolean isActive() {
        return active;
    }

    public String getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
