package io.fennotor.presentation.detail;

/**
 * A publish the writer asked for while the story was not ready: the details screen ticks
 * "published" for them and, when the story still needs a cover or a title, asks for it.
 */
public class AutoPublishType {

    final boolean needCover;
    final boolean needTitle;

    public AutoPublishType(boolean needCover, boolean needTitle) {
        this.needCover = needCover;
        this.needTitle = needTitle;
    }

    public boolean isNeedCover() {
        return needCover;
    }

    public boolean isNeedTitle() {
        return needTitle;
    }
}
