package io.fennotor.presentation.feedstorymenu;

import io.fennotor.presentation.feedstorymenu.Builder;

public class FeedMenuOptions {
    boolean showAddToReadLater,
            showRemoveFromReatLater,
            showRemoveFromRead,
            showReport,
            showUnlike;

    /**
     * Parameter order is the order the parcel reader passes its five flags: showUnlike comes
     * before showReport here, unlike the field list. Reordering parameters silently swaps flags
     * after unparcelling.
     */
    @Builder
    public FeedMenuOptions(boolean showAddToReadLater, boolean showRemoveFromReatLater, boolean showRemoveFromRead, boolean showUnlike, boolean showReport) {
        this.showAddToReadLater = showAddToReadLater;
        this.showRemoveFromReatLater = showRemoveFromReatLater;
        this.showRemoveFromRead = showRemoveFromRead;
        this.showUnlike = showUnlike;
        this.showReport = showReport;
    }

    public boolean isShowAddToReadLater() {
        return showAddToReadLater;
    }

    public boolean isShowRemoveFromRead() {
        return showRemoveFromRead;
    }

    public boolean isShowRemoveFromReatLater() {
        return showRemoveFromReatLater;
    }

    public boolean isShowReport() {
        return showReport;
    }

    public boolean isShowUnlike() {
        return showUnlike;
    }
}
