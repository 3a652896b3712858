/*
 * Board kinds, each with an integer code from 0 to 3. Companion.fromCode turns a code back into a
 * kind by scanning values() in declaration order.
 */
package io.fennotor.data.board;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BoardType {
    NONE(0),
    NORMAL(1),
    RECOMMEND(2),
    VIDEO(3);

    public static final Companion Companion = new Companion(null);
    private final int code;

    BoardType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor lets the static Companion field be
         * built with new Companion(null).
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        // Unknown codes fall back to NORMAL
        public final BoardType fromCode(int code) {
            // A known code returns its own constant, so fromCode(0) gives NONE and fromCode(3)
            // gives VIDEO.
            for (BoardType boardType : BoardType.values()) {
                if (boardType.getCode() == code) {
                    return boardType;
                }
            }
            return BoardType.NORMAL;
        }
    }
}
