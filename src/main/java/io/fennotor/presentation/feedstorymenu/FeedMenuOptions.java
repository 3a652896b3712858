/*
 * Holds five booleans that say which actions a feed story menu shows, read through is-getters. It
 * offers a chainable Builder whose build passes the flags to the only constructor.
 * FeedMenuOptions$$Parcelable reads the fields directly and writes them in constructor parameter
 * order.
 */
package io.fennotor.presentation.feedstorymenu;

public class FeedMenuOptions {
    /**
     * The fields are package-visible for that wrapper, and their declaration order differs from
     * the constructor's, where showUnlike comes before showReport.
     */
    boolean showAddToReadLater,
            showRemoveFromReatLater,
            showRemoveFromRead,
            showReport,
            showUnlike;

    /**
     * All arguments are positional booleans, so swapping showUnlike and showReport still compiles
     * but shows the wrong menu items.
     */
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

    /**
     * Returns the FeedMenuOptionsBuilder subtype, but its setters return Builder, so any chain
     * ends in the same build.
     */
    public static FeedMenuOptionsBuilder builder() {
        return new FeedMenuOptionsBuilder();
    }

    /**
     * Collects the five flags for the constructor; every flag starts false. Share is always on the
     * menu, so the share setters only keep the caller's chain.
     */
    public static class Builder {
        private boolean showAddToReadLater;
        private boolean showRemoveFromReatLater;
        private boolean showRemoveFromRead;
        private boolean showUnlike;
        private boolean showReport;

        public Builder showAddToReadLater(boolean showAddToReadLater) {
            this.showAddToReadLater = showAddToReadLater;
            return this;
        }

        /**
         * This is an alias of showAddToReadLater, as is readLater. All three write one field, so
         * the last call wins: showReadLater(true).readLater(false) builds with the flag false.
         */
        public Builder showReadLater(boolean showReadLater) {
            return showAddToReadLater(showReadLater);
        }

        public Builder readLater(boolean readLater) {
            return showAddToReadLater(readLater);
        }

        public Builder showRemoveFromReatLater(boolean showRemoveFromReatLater) {
            this.showRemoveFromReatLater = showRemoveFromReatLater;
            return this;
        }

        public Builder showRemoveFromRead(boolean showRemoveFromRead) {
            this.showRemoveFromRead = showRemoveFromRead;
            return this;
        }

        public Builder showUnlike(boolean showUnlike) {
            this.showUnlike = showUnlike;
            return this;
        }

        public Builder showReport(boolean showReport) {
            this.showReport = showReport;
            return this;
        }

        public Builder showShare(boolean showShare) {
            return this;
        }

        public Builder share(boolean share) {
            return this;
        }

        /**
         * Each build makes a new object from the current flags, so one builder can produce several
         * options objects.
         */
        public FeedMenuOptions build() {
            return new FeedMenuOptions(showAddToReadLater, showRemoveFromReatLater, showRemoveFromRead, showUnlike, showReport);
        }
    }

    /**
     * The builder under the name Lombok gives it; {@link #builder()} returns this type.
     */
    public static class FeedMenuOptionsBuilder extends Builder {
    }
}
