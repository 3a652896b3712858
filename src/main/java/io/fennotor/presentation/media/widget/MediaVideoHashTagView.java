/*
 * A ConstraintLayout that inflates a single hashtag text view and sets its text through
 * setHashTag. When the tag passes a check, tapping the text runs an optional callback and then
 * opens FeedTagStoryActivity for that tag. Otherwise the click listener is removed. Child views
 * are found through a lazily created per-id cache, so repeated calls reuse the same TextView.
 */
package io.fennotor.presentation.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import i.v.e_2;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;

import java.util.HashMap;

public final class MediaVideoHashTagView extends ConstraintLayout {
  /**
   * Optional hook run on each tag click before the story screen is launched; null means no hook.
   */
  private Function0<Unit> tagClickCallback;
  private HashMap _$_findViewCache;

  /**
   * Delegates with null attributes and style 0.
   */
  public MediaVideoHashTagView(Context context) {
    this(context, null, 0);
  }

  public MediaVideoHashTagView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(getContext())
        .inflate(R.layout.layout_media_video_infinite_detail_hash_tag, this);
  }

  public final Function0<Unit> getTagClickCallback() {
    return tagClickCallback;
  }

  public final void setHashTag(final String hashTag) {
    Intrinsics.checkParameterIsNotNull(hashTag, "hashTag");

    TextView layout_media_video_infinite_detail_hash_tag_content = (TextView) _$_findCachedViewById(ResourceIds.layout_media_video_infinite_detail_hash_tag_content);
    Intrinsics.checkExpressionValueIsNotNull(layout_media_video_infinite_detail_hash_tag_content, "layout_media_video_infin…e_detail_hash_tag_content");
    layout_media_video_infinite_detail_hash_tag_content.setText(hashTag);

    // Any tag that fails the check reaches the else branch, which clears the listener. A view
    // reused for a plain tag therefore loses the click set by an earlier call.
    if (e_2.p(hashTag, '#', 0, false, 6, null) == 0) {
      ((TextView) _$_findCachedViewById(ResourceIds.layout_media_video_infinite_detail_hash_tag_content)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          // The callback is read through the getter at click time, so calling setTagClickCallback
          // after setHashTag still takes effect. The launch below happens whether or not a
          // callback is set.
          Function0<Unit> callback = getTagClickCallback();
          if (callback != null) {
            Unit unit = callback.invoke();
          }
          FeedTagStoryActivity.launch(getContext(), hashTag);
        }
      });
    } else {
      ((TextView) _$_findCachedViewById(ResourceIds.layout_media_video_infinite_detail_hash_tag_content)).setOnClickListener(null);
    }
  }

  public final void setTagClickCallback(Function0<Unit> callback) {
    tagClickCallback = callback;
  }

  /**
   * Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; a mask of 4 keeps
   * attrs and uses style 0.
   */
  public MediaVideoHashTagView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public View _$_findCachedViewById(int id) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View view = (View) _$_findViewCache.get(id);
    // A missing entry or a stored null both lead to a fresh findViewById, whose result is stored
    // under the id.
    if (view == null) {
      view = findViewById(id);
      _$_findViewCache.put(id, view);
    }
    return view;
  }
}
