/*
 * Enumerates two constants, ACTOR and ADD, with no fields or behavior.
 */
package io.fennotor.presentation.talk;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.data.board.BoardMeta;
import io.fennotor.presentation.common.base.BaseListAdapter;

public final class BoardChooserAdapter extends BaseListAdapter<BoardMeta, BoardChooserViewHolder> {
    private final Function1<BoardMeta, Unit> itemClick;

    @Override
    public void onBindViewHolder(BoardChooserViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "getItem(position)");
        // Each bind sets a fresh click listener, so a recycled row reports the item it now shows.
        holder.bind((BoardMeta) item, itemClick);
    }

    @Override
    public BoardChooserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        return BoardChooserViewHolder.FACTORY.create(parent);
    }

    public BoardChooserAdapter(Function1<? super BoardMeta, Unit> function1) {
        super();
        // The cast narrows the wildcard type; it holds because the callback is only ever invoked
        // with BoardMeta items.
        this.itemClick = (Function1<BoardMeta, Unit>) function1;
    }
}
