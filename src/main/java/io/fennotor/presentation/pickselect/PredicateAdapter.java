package io.fennotor.presentation.pickselect;

import g.a.f0.m_2;

import i.r.c.b_2;

/**
 * The result is cast and unboxed. A null result throws NullPointerException, and a non-Boolean
 * result throws ClassCastException.
 */
final class PredicateAdapter<T> implements m_2<T> {

   private final b_2 function;

   PredicateAdapter(b_2 function) {
      this.function = function;
   }

   @Override
   public final boolean c(T t) {
      Object result = this.function.a(t);
      return (Boolean)result;
   }
}
