package io.fennotor.presentation.viewer.footer;

import io.fennotor.presentation.talk.TalkViewType;

/**
 * A footer row that carries no data, only its kind: a spacer at the top or bottom of the footers.
 */
public class SimpleFooter extends ViewerFooter {

    private final TalkViewType viewType;

    public SimpleFooter(TalkViewType viewType) {
        this.viewType = viewType;
    }

    @Override
    public TalkViewType getViewType() {
        return viewType;
    }

    /**
     * One id per kind, below the ids of real rows.
     */
    @Override
    public long getItemId() {
        return -1000L - viewType.ordinal();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleFooter && ((SimpleFooter) other).viewType == viewType;
    }

    @Override
    public int hashCode() {
        return viewType.hashCode();
    }
}
