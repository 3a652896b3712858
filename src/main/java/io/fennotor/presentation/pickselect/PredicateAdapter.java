/*
 * Lets a Kotlin Function1 serve as an RxJava Predicate by casting its result to Boolean. A null
 * result throws NullPointerException on unboxing.
 */
package io.fennotor.presentation.pickselect;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

final class PredicateAdapter<T> implements Predicate<T> {

   private final Function1 function;

   PredicateAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean test(T t) {
      Object result = this.function.invoke(t);
      return (Boolean)result;
   }
}
