package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical gaps between list rows chosen by the view types of the two rows: {@code addSpacing(A, B,
 * 6)} puts 6 dp between a row of type A and a row of type B below it. A null upper type means
 * above the first row, a null lower type below the last row. Pairs not added get no gap. The
 * adapter's view types are the ordinals of the enum.
 */
public class ViewTypeSpacingDecoration<T extends Enum<T>> extends RecyclerView.ItemDecoration {

    private static final int NONE = -1;

    private final float density;
    /** key (upper + 1) * 4096 + (lower + 1) -> pixels */
    private final SparseArray<Integer> spacings = new SparseArray<>();

    public ViewTypeSpacingDecoration(Context context) {
        this.density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics());
    }

    /** Sets the gap in dp between a row of the upper type and a row of the lower type below it. */
    public void addSpacing(@Nullable T upper, @Nullable T lower, float spacingDp) {
        spacings.put(key(upper == null ? NONE : upper.ordinal(), lower == null ? NONE : lower.ordinal()),
                Math.round(spacingDp * density));
    }

    /** Same as {@link #addSpacing(Enum, Enum, float)}. */
    public void setSpacing(@Nullable T upper, @Nullable T lower, float spacingDp) {
        addSpacing(upper, lower, spacingDp);
    }

    private static int key(int upper, int lower) {
        return (upper + 1) * 4096 + (lower + 1);
    }

    private int spacing(int upper, int lower) {
        Integer value = spacings.get(key(upper, lower));
        return value == null ? 0 : value;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        int type = adapter.getItemViewType(position);
        int upper = position > 0 ? adapter.getItemViewType(position - 1) : NONE;
        outRect.top = spacing(upper, type);
        if (position == adapter.getItemCount() - 1) {
            outRect.bottom = spacing(type, NONE);
        }
    }
}
