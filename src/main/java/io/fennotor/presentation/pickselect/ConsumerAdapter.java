package io.fennotor.presentation.pickselect;

import io.reactivex.functions.Consumer;

import i.r.c.b_2;

/**
 * Forwards each value to the wrapped function and ignores anything it returns.
 */
final class ConsumerAdapter<T> implements Consumer<T> {

   private final b_2 function;

   ConsumerAdapter(b_2 function) {
      this.function = function;
   }

   @Override
   public final void accept(T t) {
      this.function.a(t);
   }
}
