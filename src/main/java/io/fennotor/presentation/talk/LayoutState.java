package io.fennotor.presentation.talk;

/**
 * Mutable holder for margin, height and offset. The setters accept any value, including negatives.
 */
class LayoutState {

    int margin;
    int height;
    int offset;

    public int getMargin() {
        return margin;
    }

    public int getHeight() {
        return height;
    }

    public int getOffset() {
        return offset;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Talk count of the story info popup (shown from the height slot). */
    public int getTextCount() {
        return height;
    }

    public void setTextCount(int textCount) {
        this.height = textCount;
    }

    /** Character count of the story info popup (shown from the offset slot). */
    public int getTextLength() {
        return offset;
    }

    public void setTextLength(int textLength) {
        this.offset = textLength;
    }

    /** Media count of the story info popup (shown from the margin slot). */
    public int getMediaCount() {
        return margin;
    }

    public void setMediaCount(int mediaCount) {
        this.margin = mediaCount;
    }
}
