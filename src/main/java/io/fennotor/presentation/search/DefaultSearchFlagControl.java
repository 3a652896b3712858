/*
 * Turns search-section callbacks into Pair values for a single a_2 subject: onClear passes (FALSE,
 * FALSE) to subject.d, and onSelectedChange passes (TRUE, selected). getFlagSubject returns that
 * same subject, so every listener reads from the one instance.
 */
package io.fennotor.presentation.search;

import androidx.core.util.Pair;

import g.a.m0.a_2;

public class DefaultSearchFlagControl implements SearchSectionCallback {

    private a_2<Pair<Boolean, Boolean>> subject = a_2.c1();

    @Override public void onClear() {
        subject.d(Pair.create(Boolean.FALSE, Boolean.FALSE));
    }

    @Override public void onSelectedChange(boolean selected) {
        subject.d(Pair.create(Boolean.TRUE, selected));
    }

    public a_2<Pair<Boolean, Boolean>> getFlagSubject() {
        return subject;
    }
}
