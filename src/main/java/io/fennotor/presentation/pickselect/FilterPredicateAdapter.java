package io.fennotor.presentation.pickselect;

import io.reactivex.functions.Predicate;

import i.r.c.b_2;

/**
 * Same cast rules as PredicateAdapter. A null or non-Boolean result throws.
 */
final class FilterPredicateAdapter<T> implements Predicate<T> {

   private final b_2 function;

   FilterPredicateAdapter(b_2 function) {
      this.function = function;
   }

   @Override
   public final boolean test(T t) {
      Object result = this.function.a(t);
      return (Boolean)result;
   }
}
