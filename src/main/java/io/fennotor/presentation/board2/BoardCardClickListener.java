/*
 * Forwards a tap on a board card to the caller's callback, passing the story of the item bound
 * when the listener was created.
 */
package io.fennotor.presentation.board2;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class BoardCardClickListener implements View.OnClickListener {
    final Function1 itemClick;
    final BoardCardItem item;

    BoardCardClickListener(Function1 itemClick, BoardCardItem item) {
        this.itemClick = itemClick;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        itemClick.invoke(item.getFeedStory());
    }
}
