/*
 * Bottom sheet layout that lists boards in a vertical RecyclerView backed by a BoardChooserAdapter
 * and offers two close controls. A board click reaches boardClickCallback through
 * BoardClickFunction. Taps on the handle or on the close text call onCloseCallback with 0. If a
 * callback is unset, its tap does nothing. setBoards hands the list to the adapter, and
 * findViewCached memoizes child lookups in viewCache.
 */
package io.fennotor.presentation.talk;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.presentation.common.base.BaseListAdapter;
import io.fennotor.util.DensityUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoardBottomSheetView extends ConstraintLayout {
    /**
     * Null until setBoardClickCallback is called. It is read at click time, so a callback set
     * after construction still takes effect.
     */
    private Function1<? super BoardMeta, Unit> boardClickCallback;
    private Function1<? super Integer, Unit> onCloseCallback;
    /**
     * Created on first use by findViewCached; maps a boxed view id to the View found for it.
     */
    private HashMap viewCache;
    private BoardChooserAdapter adapter;

    /**
     * Extends Kotlin's Lambda with arity 1 so it can be handed to BoardChooserAdapter as a
     * Function1; invoke forwards the board to onBoardClick.
     */
    final class BoardClickFunction extends Lambda<Unit> implements Function1<BoardMeta, Unit> {
        BoardClickFunction() {
            super(1);
        }

        @Override
        public Unit invoke(BoardMeta obj) {
            onBoardClick(obj);
            return Unit.INSTANCE;
        }

        /**
         * Reads the outer view's callback on every click instead of capturing it once, so later
         * changes to the callback apply.
         */
        public final void onBoardClick(BoardMeta boardMeta) {
            Function1<BoardMeta, Unit> boardClickCallback = BoardBottomSheetView.this.getBoardClickCallback();
            if (boardClickCallback != null) {
                boardClickCallback.invoke(boardMeta);
            }
        }
    }

    public BoardBottomSheetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets findViewCached find them below.
        LayoutInflater.from(context).inflate(R.layout.layout_board_bottom_sheet, this);
        this.adapter = new BoardChooserAdapter(new BoardClickFunction());
        RecyclerView recyclerView = (RecyclerView) findViewCached(ResourceIds.layout_board_sheet_rv);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout is false.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(ResourceIds.layout_board_sheet_rv);
        recyclerView2.setAdapter(this.adapter);
        ((RecyclerView) findViewCached(ResourceIds.layout_board_sheet_rv)).addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                BaseListAdapter boardAdapter = adapter;
                // Extra bottom space below the last board
                if (position == (boardAdapter != null ? boardAdapter.e() : 1) - 1) {
                    // Converts 40 dp to pixels for the current density; the cast to int drops any
                    // fraction.
                    outRect.bottom = (int) DensityUtils.dpToPx(context, 40.0F);
                }
            }
        });
        findViewCached(ResourceIds.layout_board_bottom_sheet_handle).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function1<Integer, Unit> onCloseCallback = getOnCloseCallback();
                if (onCloseCallback != null) {
                    // Both close controls pass 0; this class never passes any other value.
                    onCloseCallback.invoke(0);
                }
            }
        });
        ((TextView) findViewCached(ResourceIds.layout_board_bottom_sheet_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function1<Integer, Unit> onCloseCallback = getOnCloseCallback();
                if (onCloseCallback != null) {
                    onCloseCallback.invoke(0);
                }
            }
        });
    }

    public final Function1<BoardMeta, Unit> getBoardClickCallback() {
        return (Function1<BoardMeta, Unit>) this.boardClickCallback;
    }

    public final void setBoardClickCallback(Function1<? super BoardMeta, Unit> function1) {
        this.boardClickCallback = function1;
    }

    /**
     * The null check only matters if adapter is unset; the constructor assigns it before any
     * caller can reach this method.
     */
    public final void setBoards(List<BoardMeta> list) {
        BoardChooserAdapter boardChooserAdapter = this.adapter;
        if (boardChooserAdapter != null) {
            boardChooserAdapter.setItems(list);
        }
    }

    // Looks up a child view by id once and caches it.
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        // A null result is also stored, but a stored null reads back as a miss, so findViewById
        // runs again on the next call for that id.
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    public final Function1<Integer, Unit> getOnCloseCallback() {
        // The cast from the wildcard type is unchecked; callers get back the same object that was
        // set.
        return (Function1<Integer, Unit>) this.onCloseCallback;
    }

    public final void setOnCloseCallback(Function1<? super Integer, Unit> function1) {
        this.onCloseCallback = function1;
    }
}
