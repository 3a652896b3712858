/*
 * Stores an entity's placement, where x and y give the top-left corner as fractions of the paper's
 * width and height. The post methods apply gesture steps, while the setters write values directly
 * and skip the scale limits. Subclasses narrow the scale range by overriding getMinScale and
 * getMaxScale.
 */
package io.fennotor.presentation.talk.moment.widget.layer;

/**
 * Where and how an entity sits on the moment's paper: its top-left corner as a fraction of the
 * paper's size, its scale, its rotation in degrees and whether it is mirrored.
 */
public class EntityLayer {

    private static final float MIN_SCALE = 0.06f;
    private static final float MAX_SCALE = 4.0f;

    protected float rotationInDegrees;
    protected float scale = 1f;
    protected boolean isFlipped;
    protected float x;
    protected float y;

    public EntityLayer() {
    }

    public void reset() {
        rotationInDegrees = 0f;
        scale = 1f;
        isFlipped = false;
        x = 0f;
        y = 0f;
    }

    public void postScale(float scaleDiff) {
        float newVal = scale + scaleDiff;
        // A step that would leave the range is dropped whole and is not clamped. At scale 3.9, a
        // step of +0.2 gives 4.1, so the scale stays at 3.9.
        if (newVal >= getMinScale() && newVal <= getMaxScale()) {
            scale = newVal;
        }
    }

    public void postRotate(float rotationInDegreesDiff) {
        // Java's % keeps the sign of the sum, so the angle stays strictly between -360 and 360.
        // For example, -350 - 20 gives -370, which becomes -10.
        rotationInDegrees = (rotationInDegrees + rotationInDegreesDiff) % 360f;
    }

    public void postTranslate(float dx, float dy) {
        x += dx;
        y += dy;
    }

    public void flip() {
        isFlipped = !isFlipped;
    }

    public float getMaxScale() {
        return MAX_SCALE;
    }

    public float getMinScale() {
        return MIN_SCALE;
    }

    public float getRotationInDegrees() {
        return rotationInDegrees;
    }

    public void setRotationInDegrees(float rotationInDegrees) {
        this.rotationInDegrees = rotationInDegrees;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean isFlipped() {
        return isFlipped;
    }

    public void setFlipped(boolean flipped) {
        isFlipped = flipped;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
