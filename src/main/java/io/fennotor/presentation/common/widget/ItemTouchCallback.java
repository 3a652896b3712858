package io.fennotor.presentation.common.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag (and swipe) rules of the story editor's talk list for an ItemTouchHelper: the directions
 * are given to the constructor, a drag asks {@link #y} whether the talk may move there, and
 * {@link #r()} says whether a long press starts a drag (the editor starts drags from the drag
 * handle itself). These two are the names the editor overrides.
 */
public class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {

    public ItemTouchCallback(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }

    /** Moves the dragged talk from source to target; true when it moved. */
    public boolean y(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                     @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /** Whether a long press on a talk starts a drag. */
    public boolean r() {
        return true;
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                @NonNull RecyclerView.ViewHolder target) {
        return y(recyclerView, viewHolder, target);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return r();
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
