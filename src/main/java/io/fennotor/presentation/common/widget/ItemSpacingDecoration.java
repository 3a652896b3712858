package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.presentation.talk.TalkViewType;

/**
 * List gaps, either fixed for every row (the pixel sizes given to the four-side constructor, e.g.
 * the space right of each media thumbnail) or chosen by the view types of neighbouring talks (the
 * context constructor with {@link #addSpacing(Enum, Enum, float)}).
 */
public class ItemSpacingDecoration extends ViewTypeSpacingDecoration<TalkViewType> {

    private final boolean fixed;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ItemSpacingDecoration(Context context) {
        super(context);
        this.fixed = false;
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
    }

    public ItemSpacingDecoration(int left, int top, int right, int bottom) {
        super(null);
        this.fixed = true;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (fixed) {
            outRect.set(left, top, right, bottom);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
