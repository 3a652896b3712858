/*
 * Lists chat kinds with integer codes and turns a code back into a kind, falling back to DIRECT
 * for unknown codes. The static fromCode delegates to the Companion instance.
 */
package io.fennotor.data.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ChatType {
    DIRECT(0),
    GROUP(1);

    private final int code;

    ChatType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static ChatType fromCode(int code) {
        return Companion.fromCode(code);
    }

    /**
     * Set during class initialization, after the enum constants exist, so values() is ready when
     * fromCode runs.
     */
    public static final ChatType.Companion Companion = new ChatType.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        /**
         * Scans values() in declaration order and returns the first match. For example, 1 gives
         * GROUP, while 0 and 7 both give DIRECT, so an unknown code is indistinguishable from
         * DIRECT.
         */
        public final ChatType fromCode(int code) {
            ChatType[] types = ChatType.values();
            int length = types.length;
            int i = 0;

            ChatType type;
            while(true) {
                if (i < length) {
                    type = types[i];
                    if (type.getCode() != code) {
                        ++i;
                        continue;
                    }
                } else {
                    type = null;
                }

                return type == null ? ChatType.DIRECT : type;
            }
        }

        private Companion() {
        }

        // $FF: synthetic method
        public Companion(DefaultConstructorMarker $constructor_marker) {
            // The marker argument is ignored; it only selects this public overload, which forwards
            // to the private constructor.
            this();
        }
    }
}
