/*
 * Maps an integer Unicode code point to its String, one char or a surrogate pair above U+FFFF; an
 * invalid code point throws IllegalArgumentException.
 */
package io.fennotor.presentation.moment;

final class EmojiCodePointMapper<T, R> implements com.annimon.stream.function.Function<Integer, String> {

	public static final EmojiCodePointMapper INSTANCE = new EmojiCodePointMapper();

	EmojiCodePointMapper() {
	}

	@Override
	public final String apply(Integer it) {
		char[] chars = Character.toChars(it);
		return new String(chars);
	}
}
