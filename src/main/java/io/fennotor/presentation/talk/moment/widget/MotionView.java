/*
 * Keeps an ordered list of moment entities, draws them over the view's children and edits the
 * selected one from touch input. One touch listener feeds each event to a scale, a rotate, a move
 * and a tap detector. Their listeners change the selected entity's layer, mark a drag in progress
 * and test the entity against the trash entity. dispatchTouchEvent watches for the finger leaving
 * and, if a drag took place, ends it, deleting the entity when its last move left it over the
 * trash. The selection, the drag flags and the trash are state shared by the view and its four
 * inner listeners.
 */
package io.fennotor.presentation.talk.moment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import io.fennotor.presentation.talk.moment.gesture.MoveGestureDetector;
import io.fennotor.presentation.talk.moment.gesture.RotateGestureDetector;
import io.fennotor.presentation.talk.moment.widget.entity.MomentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The moment editor's paper overlay: it draws the entities (texts, pictures) and lets the writer
 * pick one with a tap, then move it with one finger and scale or rotate it with two. The entity
 * placed with {@link #addEntityAndPosition} is the trash: it is not drawn as content and cannot be
 * picked, and an entity dragged onto it is deleted when released there.
 */
public class MotionView extends FrameLayout {

    /**
     * What the editor hears about the entities.
     */
    public interface MotionViewCallback {
        /** An entity was picked with a tap, or the selection cleared (null). */
        void onEntitySelected(@Nullable MomentEntity entity);

        /** The selected entity was tapped again. */
        void onEntityTapped(MomentEntity entity);

        /** The selected entity is being dragged; inTrash tells whether it is over the trash. */
        void onEntityMoved(@Nullable MomentEntity entity, boolean inTrash);

        /** A drag ended (called when the finger leaves, before any deletion). */
        void onEntityMoveStart(@Nullable MomentEntity entity);

        /** The entity was dropped on the trash and removed. */
        void onEntityDeleted(MomentEntity entity);
    }

    /**
     * Order is z-order. dispatchDraw paints from first to last, so the last one added is on top,
     * and findEntityAtPoint searches from the end, so a tap picks the topmost entity.
     */
    private final List<MomentEntity> entities = new ArrayList<>();
    @Nullable
    private MomentEntity selectedEntity;
    @Nullable
    private MomentEntity trashEntity;
    /**
     * moving is set only by a move and cleared in endMove. inTrash holds the trash test of the
     * latest move and decides deletion on release.
     */
    private boolean moving;
    private boolean inTrash;

    private final Paint selectedLayerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Nullable
    private MotionViewCallback motionViewCallback;

    private ScaleGestureDetector scaleGestureDetector;
    private RotateGestureDetector rotateGestureDetector;
    private MoveGestureDetector moveGestureDetector;
    private GestureDetector gestureDetectorCompat;

    public MotionView(Context context) {
        this(context, null);
    }

    public MotionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MotionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        selectedLayerPaint.setStyle(Paint.Style.STROKE);
        // The outline is 2 dp wide, for example 5.5 px at density 2.75.
        selectedLayerPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        selectedLayerPaint.setColor(Color.WHITE);

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        rotateGestureDetector = new RotateGestureDetector(context, new RotateListener());
        moveGestureDetector = new MoveGestureDetector(context, new MoveListener());
        gestureDetectorCompat = new GestureDetector(context, new TapsListener());
        // Every event reaches all four detectors, so one two-finger gesture can scale, rotate and
        // move together. Returning true consumes the event, so the following moves and the release
        // keep arriving.
        setOnTouchListener((v, event) -> {
            scaleGestureDetector.onTouchEvent(event);
            rotateGestureDetector.onTouchEvent(event);
            moveGestureDetector.onTouchEvent(event);
            gestureDetectorCompat.onTouchEvent(event);
            return true;
        });
    }

    public void setMotionViewCallback(@Nullable MotionViewCallback callback) {
        this.motionViewCallback = callback;
    }

    public List<MomentEntity> getEntities() {
        return entities;
    }

    @Nullable
    public MomentEntity getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * Adds an entity at the paper's centre and selects it.
     */
    public void addEntity(@Nullable MomentEntity entity) {
        if (entity == null) {
            return;
        }
        // selectEntity is called without notify, so adding an entity does not call
        // onEntitySelected.
        entities.add(entity);
        selectEntity(entity, false);
    }

    /**
     * Places the trash entity centred on the point (in screen coordinates).
     */
    public void addEntityAndPosition(@Nullable MomentEntity entity, PointF screenCenter) {
        if (entity == null) {
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Converts screen to view coordinates: with the view at screen (0, 200), a point at (540,
        // 1800) becomes (540, 1600).
        entity.moveCenterTo(new PointF(screenCenter.x - location[0], screenCenter.y - location[1]));
        // The trash is kept outside entities, so dispatchDraw does not draw it and
        // findEntityAtPoint never returns it.
        trashEntity = entity;
        invalidate();
    }

    public void unselectEntity() {
        if (selectedEntity != null) {
            selectedEntity.setIsSelected(false);
            selectedEntity = null;
            invalidate();
        }
    }

    /**
     * Clears the previous entity's flag before flagging the new one, so switching leaves only one
     * flagged. A null entity clears the selection.
     */
    private void selectEntity(@Nullable MomentEntity entity, boolean notify) {
        if (selectedEntity != null) {
            selectedEntity.setIsSelected(false);
        }
        if (entity != null) {
            entity.setIsSelected(true);
        }
        selectedEntity = entity;
        invalidate();
        if (notify && motionViewCallback != null) {
            motionViewCallback.onEntitySelected(entity);
        }
    }

    @Nullable
    private MomentEntity findEntityAtPoint(float x, float y) {
        PointF p = new PointF(x, y);
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (entities.get(i).pointInLayerRect(p)) {
                return entities.get(i);
            }
        }
        return null;
    }

    private boolean isOverTrash(MomentEntity entity) {
        if (trashEntity == null) {
            return false;
        }
        // Only the dragged entity's centre is tested, so it counts as over the trash once its
        // centre enters the trash's bounds, even if most of the entity lies outside.
        RectF trash = trashEntity.mappedBounds();
        return trash.contains(entity.absoluteCenterX(), entity.absoluteCenterY());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (MomentEntity entity : entities) {
            entity.draw(canvas, selectedLayerPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checking here, after super, catches the release even when a child view handles the
        // event, and after any move that reached the touch listener.
        boolean handled = super.dispatchTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && moving) {
            endMove();
        }
        return handled;
    }

    /**
     * onEntityMoveStart is called at the end of every drag, deleted or not, and before
     * onEntityDeleted. A deleted entity leaves the list but is not released here.
     */
    private void endMove() {
        moving = false;
        MomentEntity entity = selectedEntity;
        if (motionViewCallback != null) {
            motionViewCallback.onEntityMoveStart(entity);
        }
        if (entity != null && inTrash) {
            entities.remove(entity);
            entity.setIsSelected(false);
            selectedEntity = null;
            invalidate();
            if (motionViewCallback != null) {
                motionViewCallback.onEntityDeleted(entity);
            }
        }
        inTrash = false;
    }

    /**
     * Frees the entities' bitmaps; the view is not used afterwards.
     */
    public void release() {
        // Releases the trash as well as every listed entity, then drops all three references.
        for (MomentEntity entity : entities) {
            entity.release();
        }
        if (trashEntity != null) {
            trashEntity.release();
        }
        entities.clear();
        selectedEntity = null;
        trashEntity = null;
    }

    private class TapsListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            MomentEntity entity = findEntityAtPoint(e.getX(), e.getY());
            if (entity != null && entity == selectedEntity && motionViewCallback != null) {
                motionViewCallback.onEntityTapped(entity);
            }
            selectEntity(entity, true);
            return true;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (selectedEntity != null) {
                // getScaleFactor is the ratio since the last scale event, so a factor of 1.05
                // passes 0.05, the change from 1, to postScale.
                float scaleFactorDiff = detector.getScaleFactor();
                selectedEntity.getLayer().postScale(scaleFactorDiff - 1.0f);
                invalidate();
            }
            return true;
        }
    }

    private class RotateListener extends RotateGestureDetector.RotateListenerAdapter {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            if (selectedEntity != null) {
                // The detector's degrees are negated before they reach the layer.
                selectedEntity.getLayer().postRotate(-detector.getRotationDegrees());
                invalidate();
            }
            return true;
        }
    }

    private class MoveListener extends MoveGestureDetector.MoveListenerAdapter {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            MomentEntity entity = selectedEntity;
            // With nothing selected the move is ignored and moving stays false, so the release
            // deletes nothing.
            if (entity == null) {
                return false;
            }
            PointF delta = detector.getFocusDelta();
            // The pixel delta becomes a fraction of the view's size: 54 px on a view 1080 px wide
            // moves 0.05. The max(1, …) guards a view that is not yet laid out and whose size is
            // 0.
            entity.getLayer().postTranslate(delta.x / Math.max(1, getWidth()), delta.y / Math.max(1, getHeight()));
            moving = true;
            inTrash = isOverTrash(entity);
            if (motionViewCallback != null) {
                motionViewCallback.onEntityMoved(entity, inTrash);
            }
            invalidate();
            return true;
        }
    }
}
