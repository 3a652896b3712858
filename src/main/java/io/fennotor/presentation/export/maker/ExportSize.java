package io.fennotor.presentation.export.maker;

/**
 * The frame sizes a story video can be made in, in pixels.
 */
public enum ExportSize {
    PORTRAIT(720, 1280),
    SQUARE(720, 720),
    LANDSCAPE(1280, 720);

    private final int width;
    private final int height;

    ExportSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
