/*
 * A ConstraintLayout that inflates a single hashtag text view. When the tag passes a check,
 * tapping the text opens FeedTagStoryActivity for that tag. Child lookups go through
 * _$_findCachedViewById, which keeps results per id in a lazily created map, so repeated
 * setHashTag calls reuse the same TextView.
 */
package io.fennotor.presentation.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import i.v.e_2;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;

import java.util.HashMap;

public final class MediaImageHashTagView extends ConstraintLayout {
  private HashMap _$_findViewCache;

  public MediaImageHashTagView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(getContext())
        .inflate(R.layout.layout_media_image_infinite_detail_hash_tag, this);
  }

  /**
   * Sets the text first, then attaches a click listener only when e_2.p with '#' returns 0. For
   * any other result the text is shown and this method adds no listener.
   */
  public final void setHashTag(final String hashTag) {
    Intrinsics.checkParameterIsNotNull(hashTag, "hashTag");

    TextView layout_media_image_infinite_detail_hash_tag_content = (TextView) _$_findCachedViewById(ResourceIds.layout_media_image_infinite_detail_hash_tag_content);
    Intrinsics.checkExpressionValueIsNotNull(layout_media_image_infinite_detail_hash_tag_content, "layout_media_image_infin…e_detail_hash_tag_content");
    layout_media_image_infinite_detail_hash_tag_content.setText(hashTag);

    if (e_2.p(hashTag, '#', 0, false, 6, null) == 0) {
      ((TextView) _$_findCachedViewById(ResourceIds.layout_media_image_infinite_detail_hash_tag_content)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          // The listener captures the hashTag passed to this call, so a later call that attaches a
          // new listener replaces the earlier tag.
          FeedTagStoryActivity.launch(getContext(), hashTag);
        }
      });
    }
  }

  /**
   * The mask bits select defaults: bit 2 replaces attrs with null and bit 4 replaces defStyleAttr
   * with 0, so a mask of 6 passes (context, null, 0).
   */
  public MediaImageHashTagView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public View _$_findCachedViewById(int id) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View view = (View) _$_findViewCache.get(id);
    // A null from the map, whether there is no entry or a stored null, triggers another
    // findViewById, so a missing view is looked up again on every call.
    if (view == null) {
      view = findViewById(id);
      _$_findViewCache.put(id, view);
    }
    return view;
  }
}
