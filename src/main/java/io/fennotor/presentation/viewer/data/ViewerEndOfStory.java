/*
 * Immutable pair of flags for the story's end screen: whether its footer is shown and whether a
 * scroll is requested. Equality, hash and text form all use both flags, so two instances with the
 * same flags compare equal and hash alike.
 */
package io.fennotor.presentation.viewer.data;

/**
 * 스토리 마지막 화면 정보
 */
public final class ViewerEndOfStory {

    private final boolean isShowFooter;
    private final boolean isScroll;

    public ViewerEndOfStory(boolean isShowFooter, boolean isScroll) {
        this.isShowFooter = isShowFooter;
        this.isScroll = isScroll;
    }

    /**
     * getScroll and isScrollRequested both return the one scroll flag, just as getShowFooter and
     * isEnd both return the footer flag.
     */
    public final boolean getScroll() {
        return isScroll;
    }

    public final boolean isScrollRequested() {
        return isScroll;
    }

    public final boolean getShowFooter() {
        return isShowFooter;
    }

    /**
     * The end of the story is reached: its footers are shown.
     */
    public final boolean isEnd() {
        return isShowFooter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ViewerEndOfStory
                && isShowFooter == ((ViewerEndOfStory) obj).isShowFooter
                && isScroll == ((ViewerEndOfStory) obj).isScroll;
    }

    @Override
    public int hashCode() {
        // The hash is footer*31 + scroll, giving 0 for (false,false), 1 for (false,true), 31 for
        // (true,false) and 32 for (true,true), so the four states never collide.
        int result = isShowFooter ? 1 : 0;
        result = result * 31 + (isScroll ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewerEndOfStory(isShowFooter=" + isShowFooter + ", isScroll=" + isScroll + ")";
    }

}
