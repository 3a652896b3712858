/*
 * Lets a Kotlin Function1 serve as an RxJava Predicate. The result is cast to Boolean and unboxed,
 * so a null result throws NullPointerException.
 */
package io.fennotor.presentation.pickselect;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

final class FilterPredicateAdapter<T> implements Predicate<T> {

   private final Function1 function;

   FilterPredicateAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean test(T t) {
      Object result = this.function.invoke(t);
      return (Boolean)result;
   }
}
