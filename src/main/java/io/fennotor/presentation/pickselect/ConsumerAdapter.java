/*
 * Lets a Kotlin Function1 be used as an RxJava Consumer: accept invokes the function and discards
 * its return value.
 */
package io.fennotor.presentation.pickselect;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ConsumerAdapter<T> implements Consumer<T> {

   private final Function1 function;

   ConsumerAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(T t) {
      this.function.invoke(t);
   }
}
