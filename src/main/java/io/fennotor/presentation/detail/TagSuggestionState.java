/*
 * Pairs a tag mention span with its recommended tag names; buildTagSuggestions creates these for
 * tagSuggestions.
 */
package io.fennotor.presentation.detail;

import io.fennotor.presentation.MentionSpan;

import java.util.List;

public class TagSuggestionState {
    private MentionSpan span;
    private List<String> recommended;

    public TagSuggestionState(MentionSpan span, List<String> recommended) {
        this.span = span;
        this.recommended = recommended;
    }
}
