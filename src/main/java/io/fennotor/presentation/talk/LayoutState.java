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
}
