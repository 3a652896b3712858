/*
 * Shows a bitmap through the entity's placement matrix. Its content size is the bitmap's pixel
 * size, and it becomes 0 x 0 once release has run, after which nothing is drawn.
 */
package io.fennotor.presentation.talk.moment.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import io.fennotor.presentation.talk.moment.widget.layer.EntityLayer;

/**
 * A picture placed on the paper at its own pixel size.
 */
public class BitmapEntity extends MomentEntity {

    private Bitmap bitmap;

    public BitmapEntity(EntityLayer layer, Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    protected void drawContent(Canvas canvas, @Nullable Paint drawingPaint) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // The matrix here is the one draw has just recomputed from the layer, and a recycled
            // bitmap is skipped.
            canvas.drawBitmap(bitmap, matrix, drawingPaint);
        }
    }

    @Override
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Clearing the reference makes getWidth and getHeight return 0 afterwards.
        bitmap = null;
    }
}
