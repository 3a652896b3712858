package io.fennotor.presentation.pickselect;

import io.reactivex.functions.Function;

import i.r.c.b_2;

/**
 * The cast to R is unchecked. A wrong type only fails where the caller uses the result.
 */
final class FunctionAdapter<T, R> implements Function<T, R> {

   private final b_2 function;

   FunctionAdapter(b_2 function) {
      this.function = function;
   }

   @Override
   public final R apply(T t) {
      return (R)this.function.a(t);
   }
}
