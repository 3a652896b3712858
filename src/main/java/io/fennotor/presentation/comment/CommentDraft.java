/*
 * Holds unsent comment text, starting as an empty string, and a mutable referrer list; the getter
 * returns that list itself, so callers change referrers through it.
 */
package io.fennotor.presentation.comment;

import io.fennotor.data.comment.Referrer;

import java.util.ArrayList;
import java.util.List;

public class CommentDraft {
    private String text = "";
    private List<Referrer> referrers = new ArrayList<>();

    public String getText() {
        return text;
    }

    public List<Referrer> getReferrers() {
        return referrers;
    }

    public void setText(String text) {
        this.text = text;
    }
}
