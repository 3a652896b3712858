package io.fennotor.presentation.pickselect;

import io.reactivex.functions.Predicate;

import i.r.c.b_2;

/**
 * The result is cast and unboxed. A null result throws NullPointerException, and a non-Boolean
 * result throws ClassCastException.
 */
final class PredicateAdapter<T> implements Predicate<T> {

   private final b_2 function;

   PredicateAdapter(b_2 function) {
      this.function = function;
   }

   @Override
   public final boolean test(T t) {
      Object result = this.function.a(t);
      return (Boolean)result;
   }
}
