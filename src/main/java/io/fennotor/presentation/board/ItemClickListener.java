/*
 * Click listener that passes a fixed position, captured when it is created, to the supplied
 * callback on every tap.
 */
package io.fennotor.presentation.board;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ItemClickListener implements View.OnClickListener {

  final Function1<? super Integer, Unit> itemClick;
  final int position;

  @Override
  public final void onClick(View view) {
    itemClick.invoke(position);
  }

  ItemClickListener(Function1<? super Integer, Unit> itemClick, int position) {
    this.itemClick = itemClick;
    this.position = position;
  }
}
