/*
 * A FrameLayout that shows a moment author's name and description, with separate layouts for the
 * viewer's own author and another author. Touches on the bottom layout are fed to a
 * GestureDetector. A single tap, or an upward and mostly vertical scroll step, calls d(true) on
 * the activated subject, which callers get through getActivated. setAuthor fills the two text
 * views, and setAuthorVisibility reveals one of the two author layouts.
 */
package io.fennotor.presentation.moment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g.a.m0.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.ResourceIds;

import java.util.HashMap;

public final class MomentAuthorBottomView extends FrameLayout {
  /**
   * Created once in the constructor and never replaced, so a reference taken from getActivated
   * stays valid for the view's life.
   */
  private final PublishSubject<Boolean> activated;
  /**
   * Both thresholds are compared with GestureDetector distances in pixels, not dp, so the same
   * swipe crosses them differently on screens of different density.
   */
  private final float maxHorizontalScroll;
  private final float minVerticalScroll;
  private final GestureDetector gestureDetector;
  private HashMap _$_findViewCache;

  public MomentAuthorBottomView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public MomentAuthorBottomView(Context context, AttributeSet attrs) {
    // Mask 4 replaces defStyleAttr with 0, so this is the constructor used for XML inflation with
    // no default style.
    this(context, attrs, 0, 4, null);
  }

  public MomentAuthorBottomView(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");

    PublishSubject<Boolean> subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Boolean>()");
    activated = subject;

    maxHorizontalScroll = 15.0f;
    minVerticalScroll = 40.0f;

    final float minVerticalScroll = this.minVerticalScroll;
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceY is the previous position minus the current one since the last scroll event, so
        // it is positive when the finger moves up. Example: distanceY 50 with distanceX 5
        // triggers, while distanceY 50 with distanceX 20, or distanceY 30, does not. The test
        // applies to each event alone, so a slow swipe made of small steps never triggers.
        if (distanceY > minVerticalScroll && Math.abs(distanceX) < maxHorizontalScroll) getActivated().d(true);
        return super.onScroll(e1, e2, distanceX, distanceY);
      }

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        getActivated().d(true);
        return super.onSingleTapUp(e);
      }
    });
    // Inflation must come before the lookup below, which would otherwise find no bottom_layout.
    LayoutInflater.from(context).inflate(R.layout.layout_moment_author_bottom, this, true);
    ((FrameLayout) _$_findCachedViewById(ResourceIds.bottom_layout)).setOnTouchListener(new OnTouchListener() {
      @Override
      public final boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning true consumes every event, including the down event, so the detector receives
        // the rest of each gesture.
        return true;
      }
    });
  }

  public final void setAuthor(String name, String desc) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(desc, "desc");
    TextView other_author_name = (TextView) _$_findCachedViewById(ResourceIds.other_author_name);
    Intrinsics.checkExpressionValueIsNotNull(other_author_name, "other_author_name");
    other_author_name.setText(name);
    TextView other_author_desc = (TextView) _$_findCachedViewById(ResourceIds.other_author_desc);
    Intrinsics.checkExpressionValueIsNotNull(other_author_desc, "other_author_desc");
    other_author_desc.setText(desc);
  }

  public final PublishSubject<Boolean> getActivated() {
    return activated;
  }

  /**
   * Only the matching layout is set VISIBLE and nothing here hides the other one, so the other's
   * visibility stays as the inflated layout defines it.
   */
  public final void setAuthorVisibility(boolean isMyAuthor) {
    if (isMyAuthor) {
      ConstraintLayout my_author_layout = (ConstraintLayout) _$_findCachedViewById(ResourceIds.my_author_layout);
      Intrinsics.checkExpressionValueIsNotNull(my_author_layout, "my_author_layout");
      my_author_layout.setVisibility(View.VISIBLE);
    } else {
      ConstraintLayout other_author_layout = (ConstraintLayout) _$_findCachedViewById(ResourceIds.other_author_layout);
      Intrinsics.checkExpressionValueIsNotNull(other_author_layout, "other_author_layout");
      other_author_layout.setVisibility(View.VISIBLE);
    }
  }

  public View _$_findCachedViewById(int id) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View view = (View) _$_findViewCache.get(id);
    // A null result is looked up again on the next call, because a stored null looks the same as a
    // missing entry.
    if (view == null) {
      view = findViewById(id);
      _$_findViewCache.put(id, view);
    }
    return view;
  }
}
