/*
 * Click listener that calls a stored function with the LogoItem captured when the row was bound;
 * the clicked View is ignored.
 */
package io.fennotor.presentation.event;

import android.view.View;

final class LogoClickListener implements View.OnClickListener {

    final kotlin.jvm.functions.Function1 itemClicked;
    final LogoItem item;

    LogoClickListener(kotlin.jvm.functions.Function1 itemClicked, LogoItem item) {
        this.itemClicked = itemClicked;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.itemClicked.invoke(item);
    }
}
