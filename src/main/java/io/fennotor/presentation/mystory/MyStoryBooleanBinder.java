/*
 * A single shared two-argument function: it casts the second argument to Boolean, passes both
 * arguments to MyStoryFragment.updateBoolean and returns that Boolean.
 */
package io.fennotor.presentation.mystory;

import io.reactivex.functions.BiFunction;

public final class MyStoryBooleanBinder implements BiFunction {

	public static final MyStoryBooleanBinder INSTANCE = new MyStoryBooleanBinder();

	private MyStoryBooleanBinder() {}

	@Override public final Object apply(Object o, Object o2) throws Exception {
		Boolean val = (Boolean) o2;
		MyStoryFragment.updateBoolean(o, val); return val;
	}
}
