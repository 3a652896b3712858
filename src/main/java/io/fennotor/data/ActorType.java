package io.fennotor.data;

/**
 * Which side of a chat story an actor speaks on. The int code is what Actor.actorType and the
 * talk items store; getValue() and getCode() both return it.
 */
public enum ActorType {
    ME(1),
    OTHERS(2);

    private final int code;

    ActorType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }

    /**
     * The type with this code, or null when no type has it.
     */
    public static ActorType fromCode(int code) {
        for (ActorType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
