package io.fennotor.presentation.pickselect;

import g.a.f0.k_2;

import i.r.c.b_2;

/**
 * The cast to R is unchecked. A wrong type only fails where the caller uses the result.
 */
final class FunctionAdapter<T, R> implements k_2<T, R> {

   private final b_2 function;

   FunctionAdapter(b_2 function) {
      this.function = function;
   }

   @Override
   public final R apply(T t) {
      return (R)this.function.a(t);
   }
}
