package io.fennotor.data.actor;

/**
 * The actor sides under the name the detail view model imports; codes as in
 * io.fennotor.data.ActorType.
 */
public enum ActorType {
    ME(io.fennotor.data.ActorType.ME.getCode()),
    OTHERS(io.fennotor.data.ActorType.OTHERS.getCode());

    private final int code;

    ActorType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
