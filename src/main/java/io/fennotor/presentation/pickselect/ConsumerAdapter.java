package io.fennotor.presentation.pickselect;

import g.a.f0.g_2;

import i.r.c.b_2;

/**
 * Forwards each value to the wrapped function and ignores anything it returns.
 */
final class ConsumerAdapter<T> implements g_2<T> {

   private final b_2 function;

   ConsumerAdapter(b_2 function) {
      this.function = function;
   }

   @Override
   public final void b(T t) {
      this.function.a(t);
   }
}
