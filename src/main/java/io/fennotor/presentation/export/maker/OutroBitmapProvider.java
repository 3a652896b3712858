/*
 * Renders layout_video_outro off screen into a bitmap of the size given at construction. The view
 * is inflated once, and each createBitmap call measures, lays out and draws it again into a new
 * RGB_565 bitmap that the caller owns.
 */
package io.fennotor.presentation.export.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import io.fennotor.R;

public class OutroBitmapProvider {

    private View view;

    private int width;

    private int height;

    public OutroBitmapProvider(Context context, int width, int height) {
        // No parent is passed, so the exact measure specs in renderView alone decide the size.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_outro, null, false);
        ButterKnife.bind(this, view);
        this.view = view;
        this.width = width;
        this.height = height;
    }

    private Bitmap renderView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        view.layout(0, 0, measuredWidth, measuredHeight);

        // A fresh bitmap is made on every call, and nothing here recycles it.
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    public Bitmap createBitmap() {
        return renderView(view, width, height);
    }
}
