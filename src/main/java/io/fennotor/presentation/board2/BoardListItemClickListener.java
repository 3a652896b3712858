/*
 * Forwards a tap on a board list row to the caller's callback, passing the story of the item given
 * when the listener was created.
 */
package io.fennotor.presentation.board2;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class BoardListItemClickListener implements View.OnClickListener {
    final Function1 itemClick;
    final BoardListItem item;

    BoardListItemClickListener(Function1 itemClick, BoardListItem item) {
        this.itemClick = itemClick;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        itemClick.invoke(item.getFeedStory());
    }
}
