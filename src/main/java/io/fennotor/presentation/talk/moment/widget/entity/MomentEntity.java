package io.fennotor.presentation.talk.moment.widget.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import io.fennotor.presentation.talk.moment.widget.layer.EntityLayer;

/**
 * Something placed on a moment's paper (a text, a picture) that the writer moves, scales and
 * rotates with gestures. The layer keeps the placement; the matrix maps the entity's own
 * width x height box onto the paper of canvasWidth x canvasHeight pixels.
 */
public abstract class MomentEntity {

    protected final EntityLayer layer;
    protected final Matrix matrix = new Matrix();
    protected final int canvasWidth;
    protected final int canvasHeight;
    /** Scale at which the entity first fits the paper; the layer's scale is relative to it. */
    protected float holyScale = 1f;
    protected boolean isSelected;

    private final float[] srcPoints = new float[10];
    private final float[] destPoints = new float[10];

    protected MomentEntity(EntityLayer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = Math.max(1, canvasWidth);
        this.canvasHeight = Math.max(1, canvasHeight);
    }

    public EntityLayer getLayer() {
        return layer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    /** Width of the entity's own content, in pixels. */
    public abstract int getWidth();

    /** Height of the entity's own content, in pixels. */
    public abstract int getHeight();

    protected abstract void drawContent(Canvas canvas, @Nullable Paint drawingPaint);

    /**
     * Recomputes the matrix from the layer: mirror, scale around the top-left, rotate around the
     * centre, then move to the layer's position on the paper.
     */
    protected void updateMatrix() {
        matrix.reset();
        float topLeftX = layer.getX() * canvasWidth;
        float topLeftY = layer.getY() * canvasHeight;
        float centerX = topLeftX + getWidth() * holyScale * 0.5f;
        float centerY = topLeftY + getHeight() * holyScale * 0.5f;
        float rotation = layer.getRotationInDegrees();
        float scaleX = layer.getScale();
        float scaleY = layer.getScale();
        if (layer.isFlipped()) {
            rotation *= -1f;
            scaleX *= -1f;
        }
        matrix.preScale(scaleX, scaleY, centerX, centerY);
        matrix.preRotate(rotation, centerX, centerY);
        matrix.preTranslate(topLeftX, topLeftY);
        matrix.preScale(holyScale, holyScale);
    }

    public float absoluteCenterX() {
        return layer.getX() * canvasWidth + getWidth() * holyScale * 0.5f;
    }

    public float absoluteCenterY() {
        return layer.getY() * canvasHeight + getHeight() * holyScale * 0.5f;
    }

    public PointF absoluteCenter() {
        return new PointF(absoluteCenterX(), absoluteCenterY());
    }

    public void moveToCanvasCenter() {
        moveCenterTo(new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f));
    }

    public void moveCenterTo(PointF moveToCenter) {
        PointF currentCenter = absoluteCenter();
        layer.postTranslate(1f * (moveToCenter.x - currentCenter.x) / canvasWidth,
                1f * (moveToCenter.y - currentCenter.y) / canvasHeight);
    }

    /**
     * The entity's corners on the paper, in the order top-left, top-right, bottom-right,
     * bottom-left.
     */
    public float[] mappedCorners() {
        updateMatrix();
        srcPoints[0] = 0;
        srcPoints[1] = 0;
        srcPoints[2] = getWidth();
        srcPoints[3] = 0;
        srcPoints[4] = getWidth();
        srcPoints[5] = getHeight();
        srcPoints[6] = 0;
        srcPoints[7] = getHeight();
        srcPoints[8] = 0;
        srcPoints[9] = 0;
        matrix.mapPoints(destPoints, srcPoints);
        return destPoints;
    }

    /**
     * Whether the point on the paper lies on the entity (inside its rotated box).
     */
    public boolean pointInLayerRect(PointF point) {
        Matrix inverse = new Matrix();
        updateMatrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {point.x, point.y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }

    /**
     * The entity's bounds on the paper, ignoring rotation.
     */
    public RectF mappedBounds() {
        float[] c = mappedCorners();
        RectF r = new RectF(c[0], c[1], c[0], c[1]);
        for (int i = 2; i < 8; i += 2) {
            r.union(c[i], c[i + 1]);
        }
        return r;
    }

    /**
     * Draws the entity onto the canvas. With a selection paint, a selected entity also gets a
     * frame.
     */
    public void draw(Canvas canvas, @Nullable Paint selectedPaint) {
        updateMatrix();
        canvas.save();
        drawContent(canvas, null);
        if (isSelected && selectedPaint != null) {
            canvas.save();
            canvas.concat(matrix);
            canvas.drawRect(0, 0, getWidth(), getHeight(), selectedPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    public void release() {
    }
}
