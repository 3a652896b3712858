/*
 * Holds one board item and a callback, and hands that exact item to the callback whenever the
 * clicked view fires.
 */
package io.fennotor.presentation.talk;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.fennotor.data.board.BoardMeta;

final class BoardItemClickListener implements View.OnClickListener {
    final Function1<? super BoardMeta, Unit> itemClick;
    final BoardMeta item;

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored; only the stored item is passed on.
        itemClick.invoke(item);
    }

    BoardItemClickListener(Function1<? super BoardMeta, Unit> itemClick, BoardMeta item) {
        this.itemClick = itemClick;
        this.item = item;
    }
}
