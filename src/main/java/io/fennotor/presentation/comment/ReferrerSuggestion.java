/*
 * Adapts a Referrer to KeywordEditText.Keyword: the keyword is the user name with "@" prefixed,
 * e.g. "abc" becomes "@abc", and the value is the Referrer itself.
 */
package io.fennotor.presentation.comment;

import io.fennotor.data.comment.Referrer;

public class ReferrerSuggestion implements KeywordEditText.Keyword<Referrer> {
    Referrer referrer;

    public ReferrerSuggestion(Referrer referrer) {
        this.referrer = referrer;
    }

    @Override
    public String getKeyword() {
        return "@" + referrer.getUserName();
    }

    @Override
    public Referrer getValue() {
        return referrer;
    }
}
