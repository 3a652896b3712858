package io.fennotor.presentation.mystory;

import g.a.f0.c_2;

public final class MyStoryBooleanBinder implements c_2 {

	public static final MyStoryBooleanBinder INSTANCE = new MyStoryBooleanBinder();

	private MyStoryBooleanBinder() {}

	/**
	 * A second argument that is not a Boolean throws ClassCastException before updateBoolean is
	 * reached.
	 */
	@Override public final Object a(Object o, Object o2) throws Exception {
		Boolean val = (Boolean) o2;
		MyStoryFragment.updateBoolean(o, val); return val;
	}
}
