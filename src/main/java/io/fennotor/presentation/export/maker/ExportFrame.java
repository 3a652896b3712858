/*
 * Value object pairing an output file path with an optional bitmap and two ints; VideoExporter
 * fills the ints with a page index and a length.
 */
package io.fennotor.presentation.export.maker;

import android.graphics.Bitmap;

public class ExportFrame {

    private String path;
    private int width;
    private int height;
    private Bitmap bitmap;

    public ExportFrame(String path, Bitmap bitmap, int width, int height, boolean delete) {
        this.path = path;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    public static ExportFrame fromPath(String path) {
        // This frame carries no bitmap, so callers of getBitmap() must expect null.
        return new ExportFrame(path, null, 100, 100, true);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }


}
