/*
 * Renders the layer's text into a paper-wide bitmap and places it through the inherited matrix.
 * The constructor renders the text first and then centres the bitmap on the paper. After the
 * layer's text or font changes, refresh must be called, because the bitmap does not update on its
 * own.
 */
package io.fennotor.presentation.talk.moment.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.Nullable;

import io.fennotor.presentation.talk.moment.widget.layer.TextLayer;

/**
 * A text placed on the paper. The text is laid out centred, at most as wide as the paper, in its
 * font's color and size (a fraction of the paper's width), and kept as a bitmap that refresh
 * redraws after the layer's text or font changed.
 */
public class TextEntity extends MomentEntity {

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;

    public TextEntity(TextLayer textLayer, int canvasWidth, int canvasHeight) {
        super(textLayer, canvasWidth, canvasHeight);
        refresh();
        moveToCanvasCenter();
    }

    @Override
    public TextLayer getLayer() {
        return (TextLayer) layer;
    }

    public String getText() {
        return getLayer().getText();
    }

    /**
     * Redraws the text after its layer changed, keeping its centre where it was.
     */
    public void refresh() {
        // The old centre is taken before the bitmap is replaced, because the centre depends on the
        // bitmap's size. On a 1080x1920 paper, a 100px high text at layer y 0.4 has centre y 768 +
        // 50 = 818. If the new bitmap is 200px high, its centre would fall at 868, so moveCenterTo
        // shifts y by -50/1920.
        float centerX = bitmap == null ? 0 : absoluteCenterX();
        float centerY = bitmap == null ? 0 : absoluteCenterY();
        // On the first call there is no bitmap yet, so nothing is re-centred, and the constructor
        // centres the text afterwards.
        boolean placed = bitmap != null;
        Bitmap old = bitmap;
        bitmap = createBitmap(getLayer());
        // The old bitmap is recycled only after its replacement exists.
        if (old != null && old != bitmap && !old.isRecycled()) {
            old.recycle();
        }
        if (placed) {
            moveCenterTo(new android.graphics.PointF(centerX, centerY));
        }
    }

    private Bitmap createBitmap(TextLayer textLayer) {
        int boundsWidth = canvasWidth;
        textPaint.setStyle(Paint.Style.FILL);
        // The font size is a fraction of the paper's width. For example, 0.075 × 1080 gives an
        // 81px text size.
        textPaint.setTextSize(textLayer.getFont().getSize() * canvasWidth);
        textPaint.setColor(textLayer.getFont().getColor());
        textPaint.setTypeface(textLayer.getFont().getTypeface());

        String text = textLayer.getText();
        StaticLayout layout = StaticLayout.Builder
                .obtain(text, 0, text.length(), textPaint, boundsWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, 1f)
                .setIncludePad(true)
                .build();

        // The height is at least 1 because a bitmap cannot be created with a zero dimension.
        int boundsHeight = Math.max(1, layout.getHeight());
        Bitmap result = Bitmap.createBitmap(boundsWidth, boundsHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.save();
        layout.draw(canvas);
        canvas.restore();
        return result;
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
            canvas.drawBitmap(bitmap, matrix, drawingPaint);
        }
    }

    @Override
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
