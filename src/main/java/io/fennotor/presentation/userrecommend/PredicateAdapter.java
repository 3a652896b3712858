/*
 * Lets a Kotlin Function1 act as an RxJava Predicate by invoking it and unboxing the result; a
 * null or non-Boolean result throws.
 */
package io.fennotor.presentation.userrecommend;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

final class PredicateAdapter implements Predicate {
	private final Function1 function;
	
	@Override
	public final boolean test(Object value) {
		Object result = function.invoke(value);
		return (Boolean)result;
	}
	
	PredicateAdapter(Function1 function) {
		this.function = function;
	}
}
