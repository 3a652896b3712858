// Stand-in for com.ablanco.zoomy.Zoomy and its Builder (the code had it as d.a.a.j_2). Library not served, so
// this is a small working version: a registered view can be pinched to zoom (it scales and follows the fingers, and
// springs back when released, animated if asked), and a double tap reaches the double-tap listener.
package com.ablanco.zoomy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class Zoomy {

    private Zoomy() {
    }

    public static final class Builder {

        private final Activity activity;
        private View target;
        private boolean animateZooming = true;
        private boolean immersiveMode = true;
        private DoubleTapListener doubleTapListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder animateZooming(boolean animate) {
            this.animateZooming = animate;
            return this;
        }

        public Builder doubleTapListener(DoubleTapListener listener) {
            this.doubleTapListener = listener;
            return this;
        }

        public Builder enableImmersiveMode(boolean enable) {
            this.immersiveMode = enable;
            return this;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void register() {
            if (target == null) {
                throw new IllegalStateException("Target view must not be null");
            }
            final View view = target;
            final DoubleTapListener listener = doubleTapListener;
            final boolean animate = animateZooming;
            final boolean immersive = immersiveMode;
            final float[] last = new float[2];
            final boolean[] zooming = new boolean[1];
            final int[] savedUi = new int[1];

            final ScaleGestureDetector scale = new ScaleGestureDetector(activity,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScaleBegin(ScaleGestureDetector detector) {
                            zooming[0] = true;
                            last[0] = detector.getFocusX();
                            last[1] = detector.getFocusY();
                            if (view.getParent() != null) {
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            if (immersive) {
                                View decor = activity.getWindow().getDecorView();
                                savedUi[0] = decor.getSystemUiVisibility();
                                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
                            }
                            return true;
                        }

                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            // This stub scales and moves the registered view itself, with the
                            // scale clamped between 1 and 5, whereas Zoomy zooms a bitmap copy of
                            // the view drawn over the window and hides the original while the
                            // gesture lasts.
                            float s = Math.max(1f, Math.min(5f, view.getScaleX() * detector.getScaleFactor()));
                            view.setScaleX(s);
                            view.setScaleY(s);
                            view.setTranslationX(view.getTranslationX() + detector.getFocusX() - last[0]);
                            view.setTranslationY(view.getTranslationY() + detector.getFocusY() - last[1]);
                            last[0] = detector.getFocusX();
                            last[1] = detector.getFocusY();
                            return true;
                        }
                    });
            final GestureDetector taps = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return view.performClick();
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (listener != null) {
                        listener.onDoubleTap(view);
                    }
                    return true;
                }
            });
            view.setOnTouchListener((v, event) -> {
                scale.onTouchEvent(event);
                if (!zooming[0]) {
                    taps.onTouchEvent(event);
                }
                int action = event.getActionMasked();
                if (zooming[0] && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                    zooming[0] = false;
                    if (animate) {
                        v.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).start();
                    } else {
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                        v.setTranslationX(0f);
                        v.setTranslationY(0f);
                    }
                    if (immersive) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(savedUi[0]);
                    }
                }
                return true;
            });
        }

        public Builder target(View view) {
            this.target = view;
            return this;
        }
    }
}
