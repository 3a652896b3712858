package io.fennotor.presentation.viewer.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of talks in the viewers. It answers to the obfuscated RecyclerView names the viewers
 * call: h = addItemDecoration, l = addOnScrollListener, c1 = removeOnScrollListener.
 */
public class ViewerBehaviorRecyclerView extends RecyclerView {

    public ViewerBehaviorRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ViewerBehaviorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewerBehaviorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** addItemDecoration */
    public void h(@NonNull ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    /** addOnScrollListener */
    public void l(@NonNull OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    /** setNestedScrollingEnabled: the list scrolls the title bar away only while it is shown. */
    public void B1(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }

    /** smoothScrollToPosition */
    public void t1(int position) {
        smoothScrollToPosition(position);
    }

    /** removeOnScrollListener */
    public void c1(@NonNull OnScrollListener listener) {
        removeOnScrollListener(listener);
    }
}
