/*
 * Pairs the mention span found in text with the UserInfo2 entries that match it; both are
 * required.
 */
package io.fennotor.presentation.comment;

import io.fennotor.presentation.MentionSpan;

import java.util.List;

/**
 * referrer 검색결과
 */
public class ReferrerSearchResult {
    private MentionSpan patternFindingResult;
    private List<UserInfo2> referrerItems;

    public ReferrerSearchResult(MentionSpan patternFindingResult, List<UserInfo2> referrerItems) {
        // Both arguments are checked before any field is set, and the exception message names the
        // null one.
        if (patternFindingResult == null) throw new NullPointerException("patternFindingResult");
        if (referrerItems == null) throw new NullPointerException("referrerItems");
        this.patternFindingResult = patternFindingResult;
        this.referrerItems = referrerItems;
    }

    public MentionSpan getPatternFindingResult() {
        return patternFindingResult;
    }

    public List<UserInfo2> getReferrerItems() {
        return referrerItems;
    }
}
