/*
 * Forwards a tap on a board list row's more control to its own callback, passing the story of the
 * item given when the listener was created.
 */
package io.fennotor.presentation.board2;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class BoardListMoreClickListener implements View.OnClickListener {
    final Function1 itemMoreClick;
    final BoardListItem item;

    BoardListMoreClickListener(Function1 itemMoreClick, BoardListItem item) {
        this.itemMoreClick = itemMoreClick;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        itemMoreClick.invoke(item.getFeedStory());
    }
}
